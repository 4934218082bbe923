/*
 * Tests the member page with token tk1 against answers registered on the Backend rule. The member
 * answer fills the header and four tabs: orders, then one tool page each for the company, tools
 * and more sections, whose entries route by href to screens, dialogs and form posts. The answer is
 * also cached in preferences, and a RefreshFriendCicleEvent is posted that the Events subscriber
 * records. Orders load by page number, with pull-down reload and pull-up load-more. The helpers
 * store the token before hosting, reach the binding by reflection, switch tabs and read started
 * intents after Backend.nextTap.
 */
package moban15.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.activity.ActivityCompany;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityFriendCicleHistoryNew;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyMessage;
import com.activity.ActivityOrder;
import com.activity.ActivityProductManageNew;
import com.activity.ActivityShoppingCar;
import com.common.LSharePreference;
import com.friendcicle.RefreshFriendCicleEvent;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentMyNew15Binding;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FragmentMyNew15Test {
    /**
     * MEMBER is matched as a whole path; ORDERS takes a page number and '&', and the asked paths
     * show that state=-2 is appended after it.
     */
    private static final String MEMBER = "apps/member/index/v15?token=tk1";
    private static final String ORDERS = "apps/order/index?token=tk1&page=";

    @Rule
    public Backend backend = new Backend();
    /**
     * Registered with the EventBus in logIn, it collects each RefreshFriendCicleEvent message in
     * order in a copy-on-write list.
     */
    private final Events events = new Events();
    private Activity activity;

    public static class Events {
        public final List<String> seen = new CopyOnWriteArrayList<>();

        public void onEventMainThread(RefreshFriendCicleEvent event) {
            seen.add(event.getMsg());
        }
    }

    /**
     * Builds a member answer with five sections; messageCount goes to member_info, and
     * companyTitle names the first column_company entry, which the second tab uses as its title.
     */
    static String member(String messageCount, String companyTitle) {
        return ("{'code':'40000','list':{'member_info':{'message_count':'" + messageCount + "'},'section':["
                + "{'section_type':'member_info','section_title':'张三','section_icon':'h.png','section_bgimg':'',"
                + "'section_items':[{'title':'消息','icon':'','href':'mine_message'},{'title':'购物车','icon':'','href':'mine_cart'}]},"
                + "{'section_type':'row_two','section_items':[{'title':'我的频道','icon':'','bgimg':'','href':'mine_home'},{'title':'我的关注','icon':'','href':'mine_focus'}]},"
                + "{'section_type':'column_company','section_items':[{'title':'" + companyTitle + "','icon':'','href':'company_apply','child':[{'title':'申请店铺','icon':''}]},"
                + "{'title':'商家工具','icon':'','href':'zichan','num':'66','child':[{'title':'产品','href':'merchants_product'},{'title':'秀公司','href':'merchants_show'}]}]},"
                + "{'section_type':'column_tools','section_items':[{'title':'我的收藏','icon':'','href':'shoucang','child':[{'title':'产品收藏','href':'product_collect'},{'title':'公司收藏','href':'company_collect'}]},"
                + "{'title':'我的订单','icon':'','href':'qita','child':[{'title':'待付款','href':'wait_pay'},{'title':'退款售后','href':'refund'}]},"
                + "{'title':'帮助','icon':'','href':'weburl','weburl':'http://web.test/help'}]},"
                + "{'section_type':'column_more','section_items':[{'title':'清除缓存','icon':'','bgimg':'','href':'clear_cache'},"
                + "{'title':'关于','icon':'','href':'about','child':[{'title':'联系客服','href':'contact','num':'4008001234'},"
                + "{'title':'填写邀请码','href':'fill_invite_code'},{'title':'绑定手机','href':'bind_phone','num':'2'}]}]}]}}");
    }

    /**
     * Order ids count up from 'from'; orders(0, 0) is the empty page that ends load-more.
     */
    private static String orders(int count, int from) {
        StringBuilder json = new StringBuilder("{'code':'40000','list':{'order_list':[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{'order_id':'").append(from + i).append("','order_no':'NO").append(from + i).append("','state_name':'待付款','total':'10.00'}");
        }
        return json.append("]}}").toString();
    }

    @Before
    public void logIn() {
        EventBus.getDefault().register(events);
        // These are the default answers, which tests override before hosting; the 'apps/member/'
        // answer serves the invite-code and phone-binding posts.
        backend.answer(MEMBER, member("3", "我的店铺")).answer(ORDERS + "1&", orders(2, 1)).answer("apps/member/", "{'code':'40000','hint':'提交成功'}");
    }

    private FragmentMyNew15Binding host() {
        // The token is stored before hosting because the member and order requests carry it as
        // token=tk1.
        LSharePreference.getInstance(RuntimeEnvironment.getApplication()).setString("token", "tk1");
        FragmentMyNew15 page = Backend.host(new FragmentMyNew15());
        activity = page.getActivity();
        return ReflectionHelpers.getField(page, "mBinding");
    }

    private FragmentMyNew15Binding open() {
        FragmentMyNew15Binding binding = host();
        // Four tabs show that the member answer has been applied.
        Backend.idleUntil(() -> binding.tabs.getTabCount() == 4);
        return binding;
    }

    private static Fragment tab(FragmentMyNew15Binding binding, int index) {
        // Selecting the pager item first lets the adapter create and attach that page; the wait
        // then holds until the page's view exists.
        binding.viewpager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) binding.viewpager.getAdapter()).getItem(index);
        Backend.idleUntil(() -> page.getView() != null);
        return page;
    }

    private Intent started() {
        Backend.nextTap();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertScreen(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void memberPageShowsTheMemberAndRoutesItsIcons() {
        FragmentMyNew15Binding binding = open();
        // The member answer is cached under tp15my; with message_count 3 the badge TvNum is
        // visible and the event list holds the single message "1", while the retry test's count of
        // 0 gives "0".
        assertTrue(LSharePreference.getInstance(activity).getString("tp15my").contains("张三"));
        assertEquals("张三", binding.tvUsername.getText().toString());
        assertEquals("我的店铺", binding.tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, binding.TvNum.getVisibility());
        assertEquals("[1]", events.seen.toString());
        binding.message.performClick();
        // The message icon starts its screen for a result, so the intent is read with
        // getNextStartedActivityForResult.
        assertScreen(ActivityMyMessage.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        Backend.nextTap();
        binding.ivG.performClick();
        assertScreen(ActivityShoppingCar.class, started());
        binding.llItem.performClick();
        Intent channel = started();
        assertScreen(ActivityFriendCicleHistoryNew.class, channel);
        assertEquals("", channel.getStringExtra("id"));
        binding.llItem2.performClick();
        assertScreen(ActivityFocusPerson.class, started());
    }

    @Test
    public void otherCodesLogOutAndAFailureOffersARetry() {
        // A non-success code clears the stored token; an HTML body shows the retry layout and
        // leaves no dialog open.
        backend.answer(MEMBER, "{'code':'40004','hint':'请登录'}");
        host();
        Backend.idleUntil(() -> LSharePreference.getInstance(activity).getString("token").isEmpty());

        backend.answer(MEMBER, "<html>busy</html>");
        FragmentMyNew15Binding unread = host();
        Backend.idleUntil(() -> unread.include.layout.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // After a failed request the retry button asks again; with message count 0 the retry
        // layout hides, the tabs fill and the badge is gone.
        backend.fail(MEMBER);
        FragmentMyNew15Binding binding = host();
        Backend.idleUntil(() -> binding.include.layout.getVisibility() == View.VISIBLE);
        backend.answer(MEMBER, member("0", "我的店铺"));
        binding.include.btnOk.performClick();
        Backend.idleUntil(() -> binding.include.layout.getVisibility() == View.GONE);
        Backend.idleUntil(() -> binding.tabs.getTabCount() == 4);
        assertEquals(View.GONE, binding.TvNum.getVisibility());
        assertEquals("[0]", events.seen.toString());
    }

    @Test
    public void ordersLoadPageOneThenMorePagesAndReload() {
        FragmentMyNew15Binding binding = open();
        FragmentOrder15 orders = (FragmentOrder15) tab(binding, 0);
        RecyclerView list = (RecyclerView) orders.getView().findViewById(R.id.rvorder);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(backend.asked.contains("apps/order/index?token=tk1&page=1&state=-2"));
        // Page 2 adds one order to the first two; page 3 is empty, and the pull-up after it must
        // not ask for page 4.
        backend.answer(ORDERS + "2&", orders(1, 3)).answer(ORDERS + "3&", orders(0, 0));
        Backend.drag(orders.getView(), -300);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        Backend.drag(orders.getView(), -300);
        backend.awaitAsked(ORDERS + "3&");
        Backend.settle();
        Backend.drag(orders.getView(), -300);
        Backend.settle();
        assertFalse(backend.asked.contains("apps/order/index?token=tk1&page=4&state=-2"));

        // A pull-down reloads page 1 and replaces the three rows with its two; refreshData asks
        // for page 1 once more, three page-1 requests in all.
        Backend.drag(orders.getView(), 300);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        orders.refreshData();
        Backend.idleUntil(() -> backend.asked.stream().filter((ORDERS + "1&state=-2")::equals).count() == 3);
    }

    @Test
    public void orderFailuresEndTheSpinnersAndLoseNoPage() {
        // Page 1 fails first, and with no first page a pull-up must not ask for page 2.
        backend.fail(ORDERS + "1&").answer(ORDERS + "2&", orders(1, 3));
        FragmentOrder15 orders = (FragmentOrder15) tab(open(), 0);
        backend.awaitAsked(ORDERS + "1&");
        Backend.settle();
        Backend.drag(orders.getView(), -300);
        Backend.settle();
        assertFalse("no load-more without a first page", backend.asked.contains(ORDERS + "2&state=-2"));

        // A failed page 2 is asked for again by the next pull-up, so the list still reaches 3
        // rows.
        backend.answer(ORDERS + "1&", orders(2, 1)).fail(ORDERS + "2&");
        Backend.drag(orders.getView(), 300);
        RecyclerView list = (RecyclerView) orders.getView().findViewById(R.id.rvorder);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Backend.drag(orders.getView(), -300);
        backend.awaitAsked(ORDERS + "2&");
        Backend.settle();
        backend.answer(ORDERS + "2&", orders(1, 3));
        Backend.drag(orders.getView(), -300);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        // An HTML answer on reload leaves no rows; the non-success code is the fourth page-1
        // request, after which no dialog stays open.
        backend.answer(ORDERS + "1&", "<html>busy</html>");
        Backend.drag(orders.getView(), 300);
        Backend.settle();
        assertEquals("no rows left from the cleared list", 0, list.getChildCount());
        backend.answer(ORDERS + "1&", "{'code':'40004','hint':'请登录'}");
        Backend.drag(orders.getView(), 300);
        Backend.idleUntil(() -> backend.asked.stream().filter((ORDERS + "1&state=-2")::equals).count() == 4);
        Backend.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void toolPagesShowTheirCachedSectionAndFetchAgain() {
        FragmentMyNew15Binding binding = open();
        FragmentTool15 company = (FragmentTool15) tab(binding, 1);
        // The company page shows a prompt for the company_apply entry and the other item's
        // children; the more page adds clear-cache, its children and a logout entry.
        Backend.idleUntil(() -> Backend.find(company.getView(), "还未申请店铺,点击申请") != null);
        assertTrue(Backend.find(company.getView(), "秀公司") != null);
        FragmentTool15 more = (FragmentTool15) tab(binding, 3);
        Backend.idleUntil(() -> Backend.find(more.getView(), "点击清除") != null);
        assertTrue(Backend.find(more.getView(), "联系客服") != null);
        assertTrue(Backend.find(more.getView(), "退出登录") != null);
        View tools = tab(binding, 2).getView();
        Backend.idleUntil(() -> Backend.find(tools, "帮助") != null);
        View help = Backend.find(tools, "帮助");
        // The weburl entry has a WebView two levels up from its title, which loads the entry's
        // weburl.
        WebView page = (WebView) ((View) help.getParent().getParent()).findViewById(R.id.webView);
        assertEquals("http://web.test/help", shadowOf(page).getLastLoadedUrl());

        FragmentTool15 shop = (FragmentTool15) tab(binding, 1);
        // The pull-down on a tool page is expected to add two member requests and to show the new
        // company title.
        long fetched = backend.asked.stream().filter(MEMBER::equals).count();
        backend.answer(MEMBER, member("3", "店铺审核中"));
        Backend.drag(shop.getView(), 300);
        Backend.idleUntil(() -> Backend.find(shop.getView(), "店铺审核中") != null);
        assertEquals(fetched + 2, backend.asked.stream().filter(MEMBER::equals).count());

        // With tp109 set, reattaching the page causes one more member request, and tp109 ends up
        // as an empty string.
        LSharePreference.getInstance(activity).setString("tp109", "ok");
        shop.getFragmentManager().beginTransaction().detach(shop).commitNow();
        shop.getFragmentManager().beginTransaction().attach(shop).commitNow();
        Backend.idleUntil(() -> backend.asked.stream().filter(MEMBER::equals).count() == fetched + 3);
        assertEquals("", LSharePreference.getInstance(activity).getString("tp109"));
    }

    @Test
    public void toolEntriesOpenTheirScreens() {
        FragmentMyNew15Binding binding = open();
        View company = tab(binding, 1).getView();
        Backend.idleUntil(() -> Backend.find(company, "秀公司") != null);
        // The product child opens product management; the show-company child opens ActivityCompany
        // with the parent item's num 66 as its id.
        Backend.tapText(company, "产品");
        assertScreen(ActivityProductManageNew.class, started());
        Backend.tapText(company, "秀公司");
        Intent show = started();
        assertScreen(ActivityCompany.class, show);
        assertEquals("66", show.getStringExtra("id"));
        View tools = tab(binding, 2).getView();
        Backend.idleUntil(() -> Backend.find(tools, "公司收藏") != null);
        Backend.tapText(tools, "公司收藏");
        Intent collect = started();
        assertScreen(ActivityMyCollect.class, collect);
        // Children map to fixed numbers: company collect is favorite category 3, and refund is
        // order index 5.
        assertEquals(3, collect.getIntExtra("favorite_category", 0));
        Backend.tapText(tools, "退款售后");
        Intent refund = started();
        assertScreen(ActivityOrder.class, refund);
        assertEquals(5, refund.getIntExtra("index", 0));
    }

    @Test
    public void moreEntriesCallClearAndSendForms() throws Exception {
        FragmentMyNew15Binding binding = open();
        View more = tab(binding, 3).getView();
        Backend.idleUntil(() -> Backend.find(more, "联系客服") != null);
        // Contact asks for confirmation first; confirming starts ACTION_CALL to the entry's num.
        Backend.tapText(more, "联系客服");
        Backend.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm));
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        // A file under ACache is created so that clearing can be seen; '|' runs both calls, and
        // either returning true passes, so existing directories do not fail the check.
        File cached = new File(activity.getCacheDir(), "ACache/page");
        assertTrue(cached.getParentFile().mkdirs() | cached.createNewFile());
        Backend.nextTap();
        Backend.tapText(more, "点击清除");
        assertFalse(cached.exists());
        assertEquals(activity.getString(R.string.tips_clear_cache_success), ShadowToast.getTextOfLatestToast());

        Backend.nextTap();
        Backend.tapText(more, "填写邀请码");
        // The invite dialog's custom view holds the EditText as its first child; its text is
        // posted with the token as invite_code=ABC&token=tk1.
        AlertDialog invite = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) invite.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("ABC");
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        backend.awaitAsked("apps/member/fillInviteCode invite_code=ABC&token=tk1");

        Backend.nextTap();
        Backend.tapText(more, "绑定手机");
        // The bind dialog posts mphone and password with utype=2, the child's num, and the
        // answer's hint appears as a toast.
        AlertDialog bind = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_group_name)).setText("13800000000");
        ((EditText) bind.findViewById(R.id.et_group_paw)).setText("pw");
        bind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        backend.awaitAsked("apps/member/bindPhone mphone=13800000000&utype=2&password=pw&token=tk1");
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutAsksAndOnConfirmForgetsTheLoginAndRestartsHome() {
        FragmentMyNew15Binding binding = open();
        View more = tab(binding, 3).getView();
        Backend.idleUntil(() -> Backend.find(more, "退出登录") != null);
        Backend.tapText(more, "退出登录");
        // Cancel closes the dialog and keeps the token; confirm clears it, sets isOne in the stcyz
        // preferences, starts ActivityMainHome, posts home_finish and starts nothing else.
        Dialog ask = ShadowDialog.getLatestDialog();
        Backend.tapText(ask.getWindow().getDecorView(), activity.getString(R.string.cancle));
        assertFalse(ask.isShowing());
        assertEquals("tk1", LSharePreference.getInstance(activity).getString("token"));

        Backend.tapText(more, "退出登录");
        Backend.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm));
        assertEquals("", LSharePreference.getInstance(activity).getString("token"));
        assertTrue(activity.getSharedPreferences("stcyz", Context.MODE_PRIVATE).getBoolean("isOne", false));
        assertScreen(ActivityMainHome.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(events.seen.contains("home_finish"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
