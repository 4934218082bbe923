/*
 * Tests the company category page against answers registered on the Backend rule. The category
 * request yields tabs, pager pages and an optional carousel, and the visible page asks for its
 * companies by category id and page number. The helpers build JSON answers, host the fragment and
 * wait until the pager has a height, which these tests take as the first company page having been
 * laid out. Further tests cover reload, load-more and its stop, the double-tap guard on list rows,
 * carousel links, search and the header that moves between two containers while scrolling.
 */
package moban15.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activity.ActivityCompany;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentShopClassifyListTp15Test {
    /**
     * Two categories with ids 12 and 13, plus a carousel holding one product entry (data_id 7) and
     * one plain link; the first category's id is why every company request below carries cid=12.
     */
    private static final String CATEGORIES = "{'code':40000,'list':{'category':["
            + "{'category_id':'12','name':'机械','logo':'logo12.png'},{'category_id':'13','name':'电子','logo':'logo13.png'}],"
            + "'carousel':{'section_datas':[{'data_id':'7','img':'a.png','href_model':'product','href':''},"
            + "{'data_id':'8','img':'b.png','href_model':'','href':'http://shop.test/x'}]}}}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a company_list answer with count entries whose ids and names count up from 'from':
     * companies(2, 500) gives ids 500 and 501, and companies(0, 0) gives the empty list used to
     * end load-more.
     */
    private static String companies(int count, int from) {
        StringBuilder json = new StringBuilder("{'code':40000,'list':{'company_list':[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{'company_id':'").append(from + i).append("','name':'公司").append(from + i).append("','logo':''}");
        }
        return json.append("]}}").toString();
    }

    private FragmentShopClassifyListTp15 open(String companiesPage1) {
        // Both answers are registered before hosting; the wait then holds until the pager has a
        // height, which in these tests follows page 1 of category 12 being shown.
        backend.answer("apps/company/category/v15", CATEGORIES).answer("apps/company/index?&title=&cid=12&page=1", companiesPage1);
        FragmentShopClassifyListTp15 page = Backend.host(new FragmentShopClassifyListTp15());
        Backend.idleUntil(() -> page.binding.pager.getLayoutParams().height > 0);
        return page;
    }

    /** Pulls up at the end of the page, where load-more starts. */
    private static void pullUp(FragmentShopClassifyListTp15 page) {
        // Scrolling to the content height first puts the scroll view at its bottom, so the upward
        // drag of -300 acts as a pull-up rather than a scroll.
        page.binding.mScrollView.scrollTo(0, page.binding.mScrollView.getChildAt(0).getHeight());
        Backend.drag(page.binding.refresh, -300);
    }

    private static ListView companyList(FragmentShopClassifyListTp15 page) {
        return (ListView) page.binding.pager.findViewById(R.id.listview);
    }

    @Test
    public void categoriesBecomeTabsWithLogoAndNameAndOnePageEach() {
        FragmentShopClassifyListTp15 page = open(companies(1, 500));
        assertEquals(2, page.binding.tabs.getTabCount());
        assertEquals(2, page.binding.pager.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View tab = page.binding.tabs.getTabAt(i).getCustomView();
            assertEquals(i == 0 ? "机械" : "电子", ((TextView) tab.findViewById(R.id.title_tv)).getText().toString());
            assertNotNull("logo requested", tab.findViewById(R.id.img).getTag());
        }

        // A non-success code (40001) must show the answer's hint as a toast and build no tabs.
        backend.answer("apps/company/category/v15", "{'code':40001,'hint':'分类维护中'}");
        FragmentShopClassifyListTp15 refused = Backend.host(new FragmentShopClassifyListTp15());
        Backend.idleUntil(() -> "分类维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, refused.binding.tabs.getTabCount());

        // After a failed category request the dialog closes, and neither a pull-down nor a pull-up
        // afterwards produces tabs.
        backend.fail("apps/company/category/v15");
        FragmentShopClassifyListTp15 failed = Backend.host(new FragmentShopClassifyListTp15());
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Backend.drag(failed.binding.refresh, 300);
        Backend.drag(failed.binding.refresh, -300);
        assertEquals(0, failed.binding.tabs.getTabCount());
    }

    @Test
    public void visiblePageListsItsCompaniesReloadsAndLoadsMore() {
        // Categories succeed but every company request fails at first, so the first page stays
        // empty until the pull-down below.
        backend.answer("apps/company/category/v15", CATEGORIES).fail("apps/company/index");
        FragmentShopClassifyListTp15 page = Backend.host(new FragmentShopClassifyListTp15());
        backend.awaitAsked("apps/company/index?&title=&cid=12&page=1");
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        backend.answer("apps/company/index?&title=&cid=12&page=1", companies(2, 500));
        Backend.drag(page.binding.refresh, 300);
        Backend.idleUntil(() -> companyList(page) != null && companyList(page).getCount() == 2);
        // With two rows loaded, the pager takes the list's height, so the page is not cut off
        // inside the scroll view; the load-more check below compares the same two heights.
        int twoRows = page.binding.pager.getLayoutParams().height;
        assertTrue(twoRows > 0);
        assertEquals(twoRows, companyList(page).getLayoutParams().height);

        backend.answer("apps/company/index?&title=&cid=12&page=1", companies(1, 600));
        Backend.drag(page.binding.refresh, 300);
        Backend.idleUntil(() -> companyList(page).getCount() == 1);
        assertEquals("公司600", ((TextView) companyList(page).getAdapter().getView(0, null, companyList(page)).findViewById(R.id.tvName)).getText().toString());

        // Page 2 adds two rows to the one left by the reload, giving 3, and the pager height
        // follows the list again.
        backend.answer("apps/company/index?&title=&cid=12&page=2", companies(2, 700));
        pullUp(page);
        Backend.idleUntil(() -> companyList(page).getCount() == 3);
        assertEquals(companyList(page).getLayoutParams().height, page.binding.pager.getLayoutParams().height);

        // An empty page 3 leaves the row count and the pager height unchanged, and the final
        // assertion expects no request for page 4 afterwards.
        backend.answer("apps/company/index?&title=&cid=12&page=3", companies(0, 0));
        int before = page.binding.pager.getLayoutParams().height;
        pullUp(page);
        backend.awaitAsked("apps/company/index?&title=&cid=12&page=3");
        Backend.settle();
        assertEquals(3, companyList(page).getCount());
        assertEquals(before, page.binding.pager.getLayoutParams().height);
        pullUp(page);
        Backend.settle();
        assertFalse("load-more is off once a load adds no rows", backend.asked.contains("apps/company/index?&title=&cid=12&page=4"));
    }

    @Test
    public void tappingACompanyOpensItsPageOnceWithinTheDoubleTapInterval() {
        FragmentShopClassifyListTp15 page = open(companies(2, 500));
        ListView list = companyList(page);
        // Clicking position 1 opens ActivityCompany with id 501; the second click straight after
        // it falls within the double-tap interval and starts nothing.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent started = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ActivityCompany.class.getName(), started.getComponent().getClassName());
        assertEquals("501", started.getStringExtra("id"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
    }

    @Test
    public void carouselShowsListCarouselEntriesAndOpensTheTappedOne() {
        FragmentShopClassifyListTp15 page = open(companies(1, 500));
        assertEquals(View.VISIBLE, page.binding.imagecycleview.getVisibility());
        // The carousel's first child is the ViewPager holding one slide per section_datas entry.
        ViewPager slides = (ViewPager) page.binding.imagecycleview.getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        // Slide 0 has href_model 'product', so it opens the product detail screen with its data_id
        // 7.
        slides.getChildAt(0).performClick();
        Intent started = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ActivityProductDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));

        // The regex strips the whole carousel object from the categories JSON; with no carousel
        // data the view must be GONE.
        backend.answer("apps/company/category/v15", CATEGORIES.replaceAll(",'carousel'.*\\}\\}\\}$", "}}"));
        FragmentShopClassifyListTp15 plain = Backend.host(new FragmentShopClassifyListTp15());
        Backend.idleUntil(() -> plain.binding.tabs.getTabCount() == 2);
        assertEquals(View.GONE, plain.binding.imagecycleview.getVisibility());
    }

    @Test
    public void searchOpensCompanySearch() {
        FragmentShopClassifyListTp15 page = open(companies(1, 500));
        page.binding.rIvmessage.performClick();
        Intent started = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ActivitySearchResult.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getStringExtra("title"));
        assertEquals("company", started.getStringExtra("type"));
    }

    @Test
    public void scrollingPast200dpPinsTheHeaderAndScrollingBackReturnsIt() {
        // Twenty companies make the content taller than 1000 px, so a scroll to y=300 is possible.
        FragmentShopClassifyListTp15 page = open(companies(20, 500));
        View icon = page.binding.tabs.getTabAt(1).getCustomView().findViewById(R.id.img);
        Backend.idleUntil(() -> page.binding.mScrollView.getChildAt(0).getHeight() > 1000);
        // At y=300 the tabs, carousel and bottom bar are all reparented into groupTop1, with the
        // carousel and the tab icons hidden.
        page.binding.mScrollView.scrollTo(0, 300);
        assertSame(page.binding.groupTop1, page.binding.tabs.getParent());
        assertSame(page.binding.groupTop1, page.binding.imagecycleview.getParent());
        assertSame(page.binding.groupTop1, page.binding.bottom.getParent());
        assertEquals(View.GONE, page.binding.imagecycleview.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());

        // Scrolling back to y=100 moves the tabs into groupTop2, empties groupTop1 and shows the
        // carousel and the icons again.
        page.binding.mScrollView.scrollTo(0, 100);
        assertSame(page.binding.groupTop2, page.binding.tabs.getParent());
        assertEquals(0, page.binding.groupTop1.getChildCount());
        assertEquals(View.VISIBLE, page.binding.imagecycleview.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
