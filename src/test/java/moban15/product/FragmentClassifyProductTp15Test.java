/*
 * Robolectric tests drive FragmentClassifyProductTp15 against the Backend rule's mock server. Each
 * test registers canned JSON or failures by path prefix, hosts the fragment in a bare activity,
 * then pumps the main looper until a condition holds. open() is the usual start: it answers the
 * category list and page 1 of category 1, then waits for the product adapter, so tests that use it
 * begin with three side-list categories and six products. Input goes through real clicks, item
 * clicks and touch drags, and results are read from views, started intents, toasts and
 * Backend.asked.
 */
package moban15.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchResult;
import com.activity.ActivitySecondaryClassify;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentClassifyProductTp15Test {
    /**
     * Three top categories, one per display case: cid 1 has no children, cid 2 has a child (21)
     * with its own child, and cid 3 has only leaf children. Backend.answer turns the single quotes
     * into double quotes before serving.
     */
    private static final String CATEGORIES = "{'code':40000,'list':{'category':["
            + "{'cid':'1','name':'手机','child':[]},"
            + "{'cid':'2','name':'服装','child':[{'cid':'21','name':'男装','child':[{'cid':'211','name':'衬衫','child':[]}]},{'cid':'22','name':'女装','child':[]}]},"
            + "{'cid':'3','name':'家电','child':[{'cid':'31','name':'冰箱','child':[]},{'cid':'32','name':'空调','child':[]}]}]}}";

    /**
     * Starts the mock server before each test and points Constant.APP_BASE_URL at it, so every
     * request the fragment makes lands here and is recorded in asked.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds one product page numbered from `from`. For example, products(6, 100) gives ids 100 to
     * 105 titled 商品100 to 商品105, each priced 9.90 with an empty img. A count of 0 gives an empty
     * product_list, which the tests use as a page with nothing more.
     */
    private static String products(int count, int from) {
        StringBuilder json = new StringBuilder("{'code':40000,'list':{'product_list':[");
        for (int i = 0; i < count; i++) {
            // A comma goes before every entry except the first, so the array stays valid JSON.
            json.append(i == 0 ? "" : ",").append("{'product_id':'").append(from + i).append("','title':'商品").append(from + i).append("','img':'','price':'9.90'}");
        }
        return json.append("]}}").toString();
    }

    private FragmentClassifyProductTp15 open() {
        // The product key names page=1 and cid=1. Backend picks the longest matching prefix, so
        // later answers for other pages or a broader prefix leave this one in force.
        backend.answer("apps/product/category", CATEGORIES).answer("apps/product/index?page=1&title=&cid=1", products(6, 100));
        FragmentClassifyProductTp15 page = Backend.host(new FragmentClassifyProductTp15());
        // The product adapter only appears after the categories and the first category's products
        // are both handled. Waiting longer than ten seconds fails the test.
        Backend.idleUntil(() -> shown(page).getAdapter() instanceof IsClassifyProductAdapterTp15);
        return page;
    }

    private static RecyclerView shown(FragmentClassifyProductTp15 page) {
        return (RecyclerView) page.getView().findViewById(R.id.rvProduct);
    }

    private static Intent started(FragmentClassifyProductTp15 page) {
        // getNextStartedActivity consumes the intent, so each call returns the next activity
        // started since the previous call.
        return shadowOf(page.getActivity()).getNextStartedActivity();
    }

    private static void pickInSideList(FragmentClassifyProductTp15 page, int position) {
        ListView side = (ListView) page.getView().findViewById(R.id.listviews);
        // settle() waits until the request triggered by the pick has finished and its answer has
        // reached the views.
        side.performItemClick(side.getChildAt(position), position, position);
        Backend.settle();
    }

    /** Pulls the product area at its end: up (dy below 0) at the bottom, down at the top. */
    private static void pull(FragmentClassifyProductTp15 page, float dy) {
        ViewGroup refresh = (ViewGroup) page.getView().findViewById(R.id.refresh);
        NestedScrollView content = (NestedScrollView) refresh.getChildAt(0);
        // Scrolls the inner content to its bottom for a pull up, or to its top for a pull down, so
        // the drag reaches the refresh layout at that edge instead of scrolling the content.
        content.scrollTo(0, dy < 0 ? content.getChildAt(0).getHeight() : 0);
        Backend.drag(refresh, dy);
    }

    @Test
    public void firstCategoryShowsItsProductsInTwoColumnsAndOpensOne() {
        FragmentClassifyProductTp15 page = open();
        ListView side = (ListView) page.getView().findViewById(R.id.listviews);
        assertEquals(3, side.getCount());
        // The first category starts selected, which shows as the red text colour.
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.app_text_red), ((TextView) side.getChildAt(0)).getCurrentTextColor());
        assertTrue(backend.asked.contains("apps/product/index?page=1&title=&cid=1"));
        RecyclerView grid = shown(page);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getChildCount());
        // Child 5 is the sixth product, built with id 105.
        assertEquals("商品105", ((TextView) grid.getChildAt(5).findViewById(R.id.title)).getText().toString());
        assertEquals("¥9.90", ((TextView) grid.getChildAt(5).findViewById(R.id.price)).getText().toString());
        grid.getChildAt(5).performClick();
        Intent detail = started(page);
        assertEquals(ActivityProductDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra("id"));

        // A second host whose category answer carries code 40003 must show the answer's hint as a
        // toast. answer() replaces the earlier category document under the same key.
        backend.answer("apps/product/category", "{'code':40003,'hint':'暂无分类'}");
        Backend.host(new FragmentClassifyProductTp15());
        Backend.idleUntil(() -> "暂无分类".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void categoryWhoseChildrenHaveChildrenListsThemUnderSeeAll() {
        FragmentClassifyProductTp15 page = open();
        // Position 1 is 服装 (cid 2). Its child 男装 has children of its own, so the area switches to
        // a list adapter with a see-all header.
        pickInSideList(page, 1);
        TextView seeAll = (TextView) page.getView().findViewById(R.id.goclassify);
        assertEquals(View.VISIBLE, seeAll.getVisibility());
        assertEquals(page.getString(R.string.tips_see_all) + "服装", seeAll.getText().toString());
        RecyclerView rows = shown(page);
        assertEquals(ClassifyProductAdapterTp15.class, rows.getAdapter().getClass());
        assertFalse(rows.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("女装", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(0).performClick();
        // Row 0 is 男装, so its cid is 21.
        assertEquals("21", started(page).getStringExtra("cid"));
        seeAll.performClick();
        Intent all = started(page);
        assertEquals(ActivitySecondaryClassify.class.getName(), all.getComponent().getClassName());
        assertEquals("2", all.getStringExtra("cid"));
    }

    @Test
    public void categoryWhoseChildrenAreLeavesShowsThemInFourColumns() {
        FragmentClassifyProductTp15 page = open();
        // Position 2 is 家电, whose children are leaves, so they show in a four-column grid. Child 1
        // there is 空调 (cid 32).
        pickInSideList(page, 2);
        RecyclerView grid = shown(page);
        assertTrue(grid.getAdapter() instanceof ClassifySecondAdapterTp15);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.getChildAt(1).performClick();
        Intent child = started(page);
        assertEquals(ActivitySecondaryClassify.class.getName(), child.getComponent().getClassName());
        assertEquals("32", child.getStringExtra("cid"));
    }

    @Test
    public void switchingCategoryClearsTheProductsAndMarksTheRowOrPopupChoice() {
        FragmentClassifyProductTp15 page = open();
        // Holds the product adapter from before the switch, so the test can check that this
        // adapter itself is emptied after another adapter takes its place.
        RecyclerView.Adapter<?> products = shown(page).getAdapter();
        pickInSideList(page, 2);
        assertEquals(0, products.getItemCount());
        ListView side = (ListView) page.getView().findViewById(R.id.listviews);
        int red = ContextCompat.getColor(page.getContext(), R.color.app_text_red);
        assertEquals(red, ((TextView) side.getChildAt(2)).getCurrentTextColor());
        assertFalse(red == ((TextView) side.getChildAt(0)).getCurrentTextColor());

        page.getView().findViewById(R.id.fenlei).performClick();
        assertTrue(page.mListPopWindow.isShowing());
        ListView popup = (ListView) page.mListPopWindow.getContentView();
        assertEquals(3, popup.getCount());
        // Popup item 1 is 服装, so picking it must switch to the list adapter and close the popup.
        popup.performItemClick(null, 1, 1);
        Backend.idleUntil(() -> shown(page).getAdapter().getClass() == ClassifyProductAdapterTp15.class);
        assertFalse(page.mListPopWindow.isShowing());
    }

    @Test
    public void productGridLoadsMorePagesAndReloadsOnPullDown() {
        FragmentClassifyProductTp15 page = open();
        // The first page-2 load fails with HTTP 500. A second pull must retry page 2, now answered
        // with ids 200 and 201, which makes 6 + 2 = 8 items.
        backend.fail("apps/product/index?page=2&title=&cid=1");
        pull(page, -300);
        backend.awaitAsked("apps/product/index?page=2&title=&cid=1");
        Backend.settle();
        backend.answer("apps/product/index?page=2&title=&cid=1", products(2, 200));
        pull(page, -300);
        Backend.idleUntil(() -> shown(page).getAdapter().getItemCount() == 8);
        assertEquals(8, shown(page).getChildCount());

        // An empty page 3 leaves the count at 8. A further pull then must not ask for page 4.
        backend.answer("apps/product/index?page=3&title=&cid=1", products(0, 0));
        pull(page, -300);
        backend.awaitAsked("apps/product/index?page=3&title=&cid=1");
        Backend.settle();
        assertEquals(8, shown(page).getAdapter().getItemCount());
        pull(page, -300);
        Backend.settle();
        assertFalse(backend.asked.contains("apps/product/index?page=4&title=&cid=1"));

        // Pulling down reloads page 1, and the list is cleared even when that reload fails. An
        // empty page 1 then shows loadend and hides the grid. The three page-1 requests are
        // open(), the failed reload and the empty reload.
        backend.fail("apps/product/index?page=1&title=&cid=1");
        pull(page, 300);
        Backend.settle();
        assertEquals("no rows left from the cleared list", 0, shown(page).getChildCount());
        backend.answer("apps/product/index?page=1&title=&cid=1", products(0, 0));
        pull(page, 300);
        Backend.idleUntil(() -> page.getView().findViewById(R.id.loadend).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shown(page).getVisibility());
        assertEquals(3, backend.asked.stream().filter("apps/product/index?page=1&title=&cid=1"::equals).count());
    }

    @Test
    public void failedProductRequestShowsRetryWhichReloadsTheCategories() {
        // This prefix fails every product page while categories still load. Tapping the retry
        // button must request the categories again, not only the products.
        backend.answer("apps/product/category", CATEGORIES).fail("apps/product/index");
        FragmentClassifyProductTp15 page = Backend.host(new FragmentClassifyProductTp15());
        View retry = page.getView().findViewById(R.id.btn_ok);
        Backend.idleUntil(() -> ((View) retry.getParent()).getVisibility() == View.VISIBLE);
        retry.performClick();
        Backend.idleUntil(() -> backend.asked.stream().filter("apps/product/category"::equals).count() == 2);
    }

    @Test
    public void failedCategoryRequestShowsRetryAndTheCategoryButtonWaitsForIt() {
        // With no categories loaded, the retry is asked twice, the latest dialog must be closed
        // once it settles, and a tap on fenlei must go through without error.
        backend.fail("apps/product/category");
        FragmentClassifyProductTp15 page = Backend.host(new FragmentClassifyProductTp15());
        View retry = page.getView().findViewById(R.id.btn_ok);
        Backend.idleUntil(() -> ((View) retry.getParent()).getVisibility() == View.VISIBLE);
        retry.performClick();
        Backend.idleUntil(() -> backend.asked.stream().filter("apps/product/category"::equals).count() == 2);
        Backend.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.getView().findViewById(R.id.fenlei).performClick();

        // Once both answers exist, one retry loads the categories and products, and the retry
        // container hides.
        backend.answer("apps/product/category", CATEGORIES).answer("apps/product/index?page=1&title=&cid=1", products(6, 100));
        retry.performClick();
        Backend.idleUntil(() -> shown(page).getAdapter() instanceof IsClassifyProductAdapterTp15);
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
    }

    @Test
    public void searchOpensProductSearch() {
        FragmentClassifyProductTp15 page = open();
        // The search icon opens product search with an empty title.
        page.getView().findViewById(R.id.r_Ivmessage).performClick();
        Intent search = started(page);
        assertEquals(ActivitySearchResult.class.getName(), search.getComponent().getClassName());
        assertEquals("", search.getStringExtra("title"));
        assertEquals("product", search.getStringExtra("type"));
    }
}
