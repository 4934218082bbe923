/*
 * Hosts the web fragment with an app page URL and calls its WebViewClient directly to check how
 * links are routed. Known app URL patterns open native screens with ids taken from the link, and
 * phone, chat and share links start platform intents. Other URLs open ActivityWeb with appsign=1
 * added and, when logged in, the token, while some links are left to the WebView. The tap helper
 * asserts that a link was intercepted and returns the next started intent.
 */
package moban15.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityCompany;
import com.activity.ActivityConfirmOrder;
import com.activity.ActivityLogistics;
import com.activity.ActivityProductComment;
import com.activity.ActivityWeb;
import com.common.LSharePreference;
import com.friendcicle.RefreshFriendCicleEvent;

import io.rong.eventbus.EventBus;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private static final String PAGE = "http://web.test/index.php?g=app&m=activity&id=1";
    @Rule
    public Backend backend = new Backend();
    private WebView webView;
    private WebViewClient client;
    private Activity activity;

    @Before
    public void openPage() {
        Bundle args = new Bundle();
        args.putString("url", PAGE);
        WebFragment page = Backend.host(WebFragment.NewInstance(args));
        activity = page.getActivity();
        webView = (WebView) page.getView().findViewById(R.id.webView);
        client = shadowOf(webView).getWebViewClient();
    }

    /** Taps the link in the page and returns the screen it opened, or null. */
    private Intent tap(String link) {
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * extras alternates key and expected value, so ("id", "5") checks that getStringExtra("id")
     * equals "5"; the key also serves as the failure message.
     */
    private static void assertOpens(Class<?> screen, Intent started, String... extras) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], started.getStringExtra(extras[i]));
        }
    }

    @Test
    public void loadsItsUrlAsGivenOffTheAppsOwnHost() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void appLinksOpenTheirScreensWithTheIdsOfTheLink() {
        // The confirm link carries its values as a comma list after 'confirm=': 5,6,2,1,G9 become
        // id, specid, nums, operate and group_no, while type and buy come from the query.
        assertOpens(ActivityConfirmOrder.class, tap("http://web.test/x?type=2&buy=one&m=order&a=confirm=5,6,2,1,G9"),
                "id", "5", "specid", "6", "nums", "2", "operate", "1", "group_no", "G9", "type", "2", "buy", "one");
        assertOpens(ActivityProductComment.class, tap("http://web.test/x?m=p&name=pingjia&id=77"), "id", "77");
        // For a comment link, the list 9,33,44 becomes the id, a one-element productid list and
        // the companyid.
        Intent comment = tap("http://web.test/x?g=app&m=activity&a=comment=9,33,44");
        assertOpens(ActivityComment.class, comment, "id", "9", "companyid", "44");
        assertEquals(Arrays.asList("33"), comment.getStringArrayListExtra("productid"));
        assertOpens(ActivityApplySubmit.class, tap("http://web.test/x?m=order&a=refund&id=55"), "id", "55", "type", "type");
        assertOpens(ActivityLogistics.class, tap("http://web.test/x?m=activity&a=logistics&id=66"), "id", "66");
        assertOpens(ActivityCompany.class, tap("http://web.test/x?m=c&name=shangpu&company_id=99"), "id", "99");
        // A telephone_num link starts an intent with a tel: URI; a kefu link starts one whose URI
        // carries the company_id as targetId.
        assertEquals("tel:13800000000", tap("http://web.test/x?m=c&telephone_num=13800000000").getDataString());
        assertEquals("88", tap("http://web.test/x?m=c&name=kefu&company_id=88").getData().getQueryParameter("targetId"));
        // A link to another host is intercepted and opened in ActivityWeb with appsign=1 appended,
        // while the https link checked next is not overridden and starts nothing.
        assertOpens(ActivityWeb.class, tap("http://other.test/page"), "url", "http://other.test/page?appsign=1");
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.1688.com/offer/1.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharingAndLoggedInLinksCarryTheirUrls() {
        // onPageFinished records the current page URL, which the invite link then shares as
        // EXTRA_TEXT inside the wrapping intent.
        client.onPageFinished(webView, "http://web.test/invite?code=7");
        Intent invite = tap("http://web.test/x?m=member&a=invitefriend").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://web.test/invite?code=7", invite.getStringExtra(Intent.EXTRA_TEXT));

        // Bargain detail needs a login: without a token nothing starts, and with one it opens in
        // ActivityWeb with appsign=1 and token=tk1 appended; the share link gets only appsign.
        assertNull("logged out", tap("http://web.test/x?m=activity&a=bargain_detail&id=2"));
        LSharePreference.getInstance(activity).setString("token", "tk1");
        Intent share = tap("http://web.test/goods?id=3&share=1").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://web.test/goods?id=3&share=1&appsign=1", share.getStringExtra(Intent.EXTRA_TEXT));
        assertOpens(ActivityWeb.class, tap("http://web.test/x?m=activity&a=bargain_detail&id=2"),
                "url", "http://web.test/x?m=activity&a=bargain_detail&id=2&appsign=1&token=tk1");
        // The other-host login link gets appsign but not the token.
        assertOpens(ActivityWeb.class, tap("http://other.test/login"), "url", "http://other.test/login?appsign=1");
        assertOpens(ActivityWeb.class, tap("http://web.test/x?m=activity&a=product_detail&id=8"),
                "url", "http://web.test/x?m=activity&a=product_detail&id=8&appsign=1&token=tk1");
    }

    @Test
    public void goesBackOnWebV15AndReportsAMissingMapApp() {
        // Posting the 'web_v15' event while the WebView can go back must call goBack once.
        shadowOf(webView).setCanGoBack(true);
        EventBus.getDefault().post(new RefreshFriendCicleEvent("web_v15"));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        client.onReceivedError(webView, -10, "unknown scheme", "androidamap://route?sourceApplication=x");
        assertEquals(activity.getString(R.string.tips_not_install),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
