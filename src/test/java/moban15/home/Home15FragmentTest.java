/*
 * Tests the home fragment against answers registered on the Backend rule. The navigation answer
 * decides the tabs and pager pages by each entry's href. The first page is a RecyclerView of
 * sections whose layout follows section_type and the title, arrow, top/bottom and magic fields.
 * Location arrives either from the platform LocationManager through a geocoder or from an AMap
 * callback; it is shown in tvLoc and stored in preferences. The helpers build section JSON, open
 * the fragment once its pager has an adapter, and read rows, grid spans and started intents.
 */
package moban15.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityCompany;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityProduct;
import com.activity.ActivitySearchNew;
import com.activity.mapactivity.ActivityOverlayMap;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.common.LSharePreference;
import com.fragment.Fragment2;

import java.util.Collections;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Home15FragmentTest {
    /**
     * Four entries with hrefs home, news_category, weburl and live; the test expects three tabs
     * and pages, so the 'live' entry gets neither.
     */
    private static final String TABS = "{'code':'40000','list':[{'title':'首页','href':'home'},{'title':'资讯','href':'news_category'},"
            + "{'title':'活动','href':'weburl','weburl':'http://web.test/a?x=1'},{'title':'直播','href':'live'}]}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Each item's data_id and title suffix is its index, and every item links with href_model
     * 'company'; items(2) gives ids 0 and 1.
     */
    private static String items(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{'data_id':'").append(i).append("','title':'项").append(i).append("','img':'','href_model':'company','href':''}");
        }
        return json.append("]").toString();
    }

    /**
     * Fills one section object; the title text is the type plus a fixed suffix, which the row
     * assertions read back, and count sets how many section_datas items it carries.
     */
    private static String section(String type, String show, String arrow, String top, String bottom, String href, String magic, int count) {
        return "{'section_type':'" + type + "','section_title_show':'" + show + "','section_title_arrow':'" + arrow
                + "','section_title_text':'" + type + "标题','section_title_sub':'副标题','section_title_href':'" + href
                + "','section_top':'" + top + "','section_bottom':'" + bottom + "','section_magic':'" + magic + "','section_datas':" + items(count) + "}";
    }

    private Home15Fragment open() {
        backend.answer("apps/FeatureCollection/navigationTp15/v15?token=", TABS);
        Home15Fragment home = Backend.host(new Home15Fragment());
        Backend.idleUntil(() -> home.mBinding.vp.getAdapter() != null);
        return home;
    }

    @Test
    public void navigationGivesOneTabATitleAndAPageByHref() {
        Home15Fragment home = open();
        ViewGroup strip = (ViewGroup) home.mBinding.tablayout.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals("活动", ((TextView) strip.getChildAt(2)).getText().toString());
        assertEquals(3, home.mBinding.vp.getAdapter().getCount());
        assertTrue(page(home, 0) instanceof Fragment1Tp15);
        assertTrue(page(home, 1) instanceof Fragment2);
        // The weburl entry's page receives the entry's weburl unchanged as its 'url' argument.
        assertEquals("http://web.test/a?x=1", page(home, 2).getArguments().getString("url"));
        strip.getChildAt(2).performClick();
        assertEquals(2, home.mBinding.vp.getCurrentItem());

        // Detaching and reattaching rebuilds the view; the counts must stay at three, so tabs and
        // pages are not added a second time.
        home.getFragmentManager().beginTransaction().detach(home).commitNow();
        home.getFragmentManager().beginTransaction().attach(home).commitNow();
        Backend.idleUntil(() -> home.mBinding.vp.getAdapter() != null);
        assertEquals(3, home.mBinding.vp.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home.mBinding.tablayout.getChildAt(0)).getChildCount());

        // A failed request shows the network-error toast and closes the dialog; a non-40000 code
        // shows the answer's hint instead.
        backend.fail("apps/FeatureCollection/navigationTp15/v15?token=");
        Backend.host(new Home15Fragment());
        Backend.idleUntil(() -> home.getString(R.string.tips_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.answer("apps/FeatureCollection/navigationTp15/v15?token=", "{'code':'40010','hint':'导航未配置'}");
        Backend.host(new Home15Fragment());
        Backend.idleUntil(() -> "导航未配置".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homePageShowsEachSectionByItsTypeAndOpensItsLinks() {
        // Four sections: a six-item table with a top line linking to coupons, a two-item news
        // column with a bottom line and no arrow linking to products, an activity with magic 3600,
        // and a nine-item table with no title link.
        backend.answer("apps/FeatureCollection/indexTp15/v15?token=", "{'code':'40000','list':{'section':["
                + section("table", "1", "1", "10", "0", "coupon_receive_list", "", 6) + ","
                + section("news_column", "1", "0", "0", "10", "product_list", "", 2) + ","
                + section("activity", "1", "1", "0", "0", "flash_list", "3600", 1) + ","
                + section("table", "1", "1", "0", "0", "", "", 9) + "]}}");
        Home15Fragment home = open();
        RecyclerView sections = (RecyclerView) page(home, 0).getView();
        Backend.idleUntil(() -> sections.getAdapter() != null);

        View table = row(sections, 0);
        assertEquals("table标题", ((TextView) table.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("副标题", ((TextView) table.findViewById(R.id.tv_title_sub)).getText().toString());
        assertEquals(View.VISIBLE, table.findViewById(R.id.tv_lin).getVisibility());
        assertEquals(View.GONE, table.findViewById(R.id.tv_lins).getVisibility());
        assertEquals(View.VISIBLE, table.findViewById(R.id.iv_arrow).getVisibility());
        // The grid span follows the item count: 6 items give 3 columns and 9 items give 5.
        assertEquals(3, columns(table));
        assertEquals(5, columns(row(sections, 3)));

        View news = row(sections, 1);
        assertEquals(View.INVISIBLE, news.findViewById(R.id.iv_arrow).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_lins).getVisibility());
        RecyclerView newsItems = (RecyclerView) news.findViewById(R.id.rv_view);
        // A news column lists its items vertically; the second child shows the title of item 1.
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) newsItems.getLayoutManager()).getOrientation());
        assertEquals("项1", ((TextView) newsItems.getChildAt(1).findViewById(R.id.title)).getText().toString());

        View flash = row(sections, 2);
        // An activity section hides the normal title bar (llnews) and shows llrusp with the
        // countdown; magic 3600 starts it at 3,600,000 ms, so the check allows up to ten seconds
        // to have passed.
        assertEquals(View.GONE, flash.findViewById(R.id.llnews).getVisibility());
        assertEquals(View.VISIBLE, flash.findViewById(R.id.llrusp).getVisibility());
        long left = ((CountdownView) flash.findViewById(R.id.cv_countdownView)).getRemainTime();
        assertTrue(left > 3590000 && left <= 3600000);

        // Backend.nextTap comes before each title tap, because taps in quick succession would fall
        // within the double-tap interval.
        Backend.nextTap();
        news.findViewById(R.id.llnews).performClick();
        assertEquals(ActivityProduct.class.getName(), started(home).getComponent().getClassName());
        Backend.nextTap();
        table.findViewById(R.id.llnews).performClick();
        // The coupon link needs a token: without one nothing starts, and after storing 'tk1' the
        // same tap opens ActivityGetCoupon.
        assertNull("coupons need a login", started(home));
        LSharePreference.getInstance(home.getContext()).setString("token", "tk1");
        Backend.nextTap();
        table.findViewById(R.id.llnews).performClick();
        assertEquals(ActivityGetCoupon.class.getName(), started(home).getComponent().getClassName());

        // An item tap opens ActivityCompany with that item's data_id, which is 1 for the second
        // item.
        newsItems.getChildAt(1).performClick();
        Intent company = started(home);
        assertEquals(ActivityCompany.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("id"));
    }

    private static Fragment page(Home15Fragment home, int position) {
        return ((FragmentPagerAdapter) home.mBinding.vp.getAdapter()).getItem(position);
    }

    private static View row(RecyclerView sections, int position) {
        // Scrolling first makes the RecyclerView bind the row; a row off screen has no view
        // holder.
        sections.scrollToPosition(position);
        Backend.idleUntil(() -> sections.findViewHolderForAdapterPosition(position) != null);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int columns(View row) {
        return ((GridLayoutManager) ((RecyclerView) row.findViewById(R.id.rv_view)).getLayoutManager()).getSpanCount();
    }

    private static Intent started(Home15Fragment home) {
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void locationFromTheServiceOrTheMapSdkShowsThePlaceAndIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        Address place = new Address(Locale.CHINA);
        place.setLocality("深圳");
        // The geocoder is read by reflection from the backend's location service, so its shadow
        // can return the single place with locality set.
        shadowOf((Geocoder) ReflectionHelpers.getField(backend.locationService, "geocoder")).setFromLocation(Collections.singletonList(place));
        Home15Fragment home = open();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.0);
        // A simulated GPS location must show the geocoded locality in tvLoc and store the latitude
        // as locLat.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Backend.idleUntil(() -> home.mBinding.tvLoc.getText().toString().equals("深圳"));
        assertEquals("22.5", LSharePreference.getInstance(app).getString("locLat"));

        AMapLocation city = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        city.setCity("广州市");
        city.setLatitude(23.1);
        city.setLongitude(113.3);
        // An AMap location with city 广州市 shows 广州 and stores its longitude as loclng; a null
        // location falls back to the all-country text.
        home.onLocationChanged(city);
        assertEquals("广州", home.mBinding.tvLoc.getText().toString());
        assertEquals("113.3", LSharePreference.getInstance(app).getString("loclng"));
        home.onLocationChanged(null);
        assertEquals(app.getString(R.string.tips_all_country), home.mBinding.tvLoc.getText().toString());

        home.mBinding.rIvmessage.performClick();
        Intent search = started(home);
        assertEquals(ActivitySearchNew.class.getName(), search.getComponent().getClassName());
        assertEquals("product", search.getStringExtra("type"));
        home.mBinding.llLoc.performClick();
        assertEquals(ActivityOverlayMap.class.getName(), started(home).getComponent().getClassName());

        // A second fragment that has received no location keeps its AMap client started; removing
        // the fragment must stop the client.
        Home15Fragment unfixed = open();
        AMapLocationClient client = ReflectionHelpers.getField(unfixed, "mLocationClient");
        assertTrue(client.isStarted());
        unfixed.getFragmentManager().beginTransaction().remove(unfixed).commitNow();
        Backend.idleUntil(() -> !client.isStarted());
    }
}
