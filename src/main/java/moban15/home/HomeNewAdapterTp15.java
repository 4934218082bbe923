/*
 * Renders each home-page section as one row of rv_home_carousel_item. In convert, initView shows
 * or hides the gray separators and the title header from the section's string flags. section_type
 * then picks a layout manager, a child item layout and a type string for a nested
 * HomeNewItemAdapter over the section's datas. Clicking a header routes by section_title_href
 * through initClick. The flash-sale bar, shown only for "activity" sections, opens the
 * time-limited purchase screen.
 */
package moban15.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityShopClassify;
import com.activity.ActivityTimelimit;
import com.adapter.homeadapter.HomeNewItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.HomeNewEntity;
import com.entity.HomeNewPageEntity;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * 首页tp15的adapter
 **/

public class HomeNewAdapterTp15 extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean> {


    private Context mContext;
    /**
     * The cast in the constructor throws ClassCastException unless the context passed in is an
     * Activity.
     */
    private Activity mActivity;
    private List<HomeNewPageEntity.ListBean.SectionBean> mDatapage;

    public HomeNewAdapterTp15(Context context, List<HomeNewEntity.ListBean.SectionBean> data, List<HomeNewPageEntity.ListBean.SectionBean> datapage) {
        // Every section uses the same row layout. convert hides or shows its parts per section,
        // and the nested RecyclerView carries the content.
        super(R.layout.rv_home_carousel_item, data);
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.mDatapage = datapage;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNewEntity.ListBean.SectionBean item) {
        // initView only ever sets the separators to VISIBLE, and initTable skips setup when an
        // adapter is already attached. Marking the holder non-recyclable keeps that per-section
        // state from carrying over to another section.
        holder.setIsRecyclable(false);
        LinearLayout llnews = holder.getView(R.id.llnews);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_title_sub = holder.getView(R.id.tv_title_sub);
        TextView tv_lin = holder.getView(R.id.tv_lin);
        TextView tv_lins = holder.getView(R.id.tv_lins);
        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        RecyclerView rv_view = holder.getView(R.id.rv_view);
        LinearLayout llrusp = holder.getView(R.id.llrusp);
        CountdownView cv_countdownView = holder.getView(R.id.cv_countdownView);

        //初始化view布局
        initView(item, llnews, tv_title, tv_title_sub, tv_lin, tv_lins, iv_arrow);
        //黑边框内容查看更多
        if (item.getSection_type().equals("news_column") || item.getSection_type().equals("product_column")) {//资讯竖向新闻列表和产品竖向新闻列表切换
            // The types are compared in order and the first match wins. Both "news_column" and
            // "product_column" render with the "news_column" type. "carousel", or any type without
            // a branch, leaves rv_view without a layout manager or adapter from this row.
            initLinearLayoutManager(item, R.layout.rv_home_new_news_column_item, rv_view, "news_column");
        } else if (item.getSection_type().equals("table_row")) {//资讯横向列表
            initHorizontal(item, R.layout.rv_home_new_rable_row_item, rv_view, "table_row");
        } else if (item.getSection_type().equals("page")) {//资讯列表竖向
            // A two-column vertical grid. Only "grid" also gets the 6 dp margins in
            // initGridLayout.
            initGridLayout(item, R.layout.rv_home_new_page_item, rv_view, "page", 2);
        } else if (item.getSection_type().equals("scroll")) {//供采推荐
            initLinearLayoutManager(item, R.layout.rv_home_new_scroll_item, rv_view, "scroll");
        } else if (item.getSection_type().equals("table")) {//工业百科/平台服务
            initTable(item, rv_view);
        } else if (item.getSection_type().equals("grid")) {//行业资讯
            initGridLayout(item, R.layout.rv_home_grid_item, rv_view, "grid", 2);
        } else if (item.getSection_type().equals("carousel")) {//轮播图/切换效果
        } else if (item.getSection_type().equals("theme")) {//主题推荐
            initLinearLayoutManager(item, R.layout.rv_home_new_theme_item, rv_view, "theme");
        } else if (item.getSection_type().equals("product_row")) {//主题推荐
            initHorizontal(item, R.layout.rv_home_new_product_row_item, rv_view, "product_row");
        } else if (item.getSection_type().equals("activity_row")) {//采购快讯
            initLinearLayoutManager(item, R.layout.rv_home_new_activity_row_item, rv_view, "activity_row");
        } else if (item.getSection_type().equals("activity")) {//限时抢购
            // Replaces the title header with the flash-sale bar and countdown.
            initActivity(item, llnews, rv_view, llrusp, cv_countdownView);
        } else if (item.getSection_type().equals("activity_three")) {//活动营销
            initLinearLayoutManager(item, R.layout.rv_home_new_activity_row_item, rv_view, "activity_three");
        } else if (item.getSection_type().equals("activity_row")) {//索取底部
            initLinearLayoutManager(item, R.layout.home_carousel, rv_view, "activity_row");
        } else if (item.getSection_type().equals("row_two")) {//2*n列表
            initGridLayout(item, R.layout.rv_home_row_two_item, rv_view, "row_two", 2);
        } else if (item.getSection_type().equals("window")) {//橱窗
            initLinearLayoutManager(item, R.layout.rv_home_window_item, rv_view, "window");
        } else if (item.getSection_type().equals("activity_diverse")) {//活动
            initLinearLayoutManager(item, R.layout.rv_home_activity_diverse_item, rv_view, "activity_diverse");
        }

        // A click is acted on only when CommonUntil.onClick() returns false.
        llnews.setOnClickListener((view) -> {
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });
        llrusp.setOnClickListener((view) -> {
            if (!CommonUntil.onClick()) {
                // When the user is not logged in, nothing is started from here.
                if (UserUntil.isLogin(mContext)) {
                    CommonUntil.StartActivity(mContext, ActivityTimelimit.class);//限时抢购
                }
            }
        });
    }

    //垂直-方格布局
    private void initGridLayout(HomeNewEntity.ListBean.SectionBean item, int item_layout, RecyclerView rv_view, String type, int num) {
        if (type.equals("grid")) {
            // The cast assumes rv_view sits in a LinearLayout. dip2px converts the 6 dp margins to
            // pixels for this screen.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rv_view.getLayoutParams();
            linearParams.leftMargin = CommonUntil.dip2px(mContext, 6);
            linearParams.rightMargin = CommonUntil.dip2px(mContext, 6);
            linearParams.topMargin = CommonUntil.dip2px(mContext, 6);
            linearParams.bottomMargin = CommonUntil.dip2px(mContext, 6);
            rv_view.setLayoutParams(linearParams);
        }
        // num sets the column count; every caller in this class passes 2.
        rv_view.setLayoutManager(new GridLayoutManager(mContext, num));
        mAdapter = new HomeNewItemAdapter(mContext, item_layout, item.getSection_datas(), type, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * Shared by all rows: each init method replaces it with the adapter it just built, so it holds
     * only the most recently bound section's adapter.
     */
    private HomeNewItemAdapter mAdapter = null;

    //横向-布局
    private void initHorizontal(HomeNewEntity.ListBean.SectionBean item, int item_layout, RecyclerView rv_view, String type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeNewItemAdapter(mContext, item_layout, item.getSection_datas(), type, item);
        // Horizontal rows get a white background set in code.
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);

    }

    //垂直-1布局---线性
    private void initLinearLayoutManager(HomeNewEntity.ListBean.SectionBean item, int item_layout, RecyclerView rv_view, String type) {
        // One column, vertical, with the default orientation.
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeNewItemAdapter(mContext, item_layout, item.getSection_datas(), type, item);
        rv_view.setAdapter(mAdapter);

    }

    //初始化view布局
    private void initView(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, TextView tv_title, TextView tv_title_sub, TextView tv_lin, TextView tv_lins, ImageView iv_arrow) {
        // The string "10" in section_bottom or section_top shows the matching gray separator. No
        // branch hides it again.
        if (item.getSection_bottom().equals("10")) {//大分组灰色区域
            tv_lins.setVisibility(View.VISIBLE);
        }
        if (item.getSection_top().equals("10")) {//大分组灰色区域
            tv_lin.setVisibility(View.VISIBLE);
        }
        // A section_title_show of "1" shows the header. The arrow is shown only for
        // section_title_arrow "1", and otherwise INVISIBLE keeps its space so the header layout
        // does not shift.
        if (item.getSection_title_show().equals("1")) {//标题模块
            llnews.setVisibility(View.VISIBLE);
            if (item.getSection_title_arrow().equals("1")) {//显示右边按钮
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.INVISIBLE);
            }
        } else {
            llnews.setVisibility(View.GONE);
        }
        //说辞

        tv_title.setText(item.getSection_title_text());
        // Both texts are set even when the header is GONE.
        tv_title_sub.setText(item.getSection_title_sub());
    }

    //限时抢购
    private void initActivity(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, RecyclerView rv_view, LinearLayout llrusp, CountdownView cv_countdownView) {
        llnews.setVisibility(View.GONE);
        llrusp.setVisibility(View.VISIBLE);
        // section_magic holds seconds and is converted to milliseconds. For example, "3600" gives
        // 3 600 000 ms, a one-hour countdown. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        long time = Long.valueOf(item.getSection_magic()) * 1000;
        cv_countdownView.start(time);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        // Items reuse the product_row layout and type string, laid out horizontally on white like
        // initHorizontal.
        mAdapter = new HomeNewItemAdapter(mContext, R.layout.rv_home_new_product_row_item, item.getSection_datas(), "product_row", item);
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);
    }

    //表格-1布局
    private void initTable(HomeNewEntity.ListBean.SectionBean item, RecyclerView rv_view) {
        // The column count comes from the item count. For example, 6 items give 3 columns in two
        // rows, 7 or 8 give 4 columns, 9 or 10 give 5, and 0 to 3 give 3. Any other count, 11, 12
        // or above, gives 4.
        final int spanCount;
        if (item.getSection_datas().size() <= 3) {
            spanCount = 3;
        } else if (item.getSection_datas().size() == 4) {
            spanCount = 4;
        } else if (item.getSection_datas().size() == 5) {
            spanCount = 5;
        } else if (item.getSection_datas().size() == 6) {
            spanCount = 3;
        } else if (item.getSection_datas().size() == 7) {
            spanCount = 4;
        } else if (item.getSection_datas().size() == 8) {
            spanCount = 4;
        } else if (item.getSection_datas().size() == 9) {
            spanCount = 5;
        } else if (item.getSection_datas().size() == 10) {
            spanCount = 5;
        } else if (item.getSection_datas().size() == 12) {
            spanCount = 4;
        } else {
            spanCount = 4;
        }
        // Layout and adapter are set only while none is attached, so a holder that already has an
        // adapter keeps its first span count.
        if (rv_view.getAdapter() == null) {
            rv_view.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            mAdapter = new HomeNewItemAdapter(mContext, R.layout.rv_home_new_table_item, item.getSection_datas(), "table", item);
            rv_view.setAdapter(mAdapter);
        }
    }

    //view整体点击
    private void initClick(HomeNewEntity.ListBean.SectionBean item) {
        // The checks are independent ifs, but one href can equal at most one of these strings, so
        // at most one screen opens. An unmatched href does nothing.
        if (item.getSection_title_href().equals("product_list")) {//全部产品
            CommonUntil.StartActivity(mContext, ActivityProduct.class);
        }
        if (item.getSection_title_href().equals("news_list")) {//全部新闻
            CommonUntil.StartActivity(mContext, ActivityInformations.class);
        }
        if (item.getSection_title_href().equals("company_list")) {//全部公司列表ActivityShopClassify
            CommonUntil.StartActivity(mContext, ActivityShopClassify.class);
        }
        if (item.getSection_title_href().equals("need_list")) {
            CommonUntil.StartActivity(mContext, ActivityAskToBuyClassify.class);
        }
        if (item.getSection_title_href().equals("coupon_receive_list")) {//优惠
            // The coupon, wallet and flash-sale targets open only for a logged-in user. Otherwise
            // the click does nothing here.
            if (UserUntil.isLogin(mContext)) {
                Bundle b = new Bundle();
                b.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, b);//优惠列表
            }
        }

        if (item.getSection_title_href().equals("mine_wallet")) {//钱包
            if (UserUntil.isLogin(mContext)) {

                CommonUntil.StartActivity(mContext, ActivityMywallet.class);
            }
        }
        if (item.getSection_title_href().equals("flash_list")) {//限时抢购
            if (UserUntil.isLogin(mContext)) {

                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
            }
        }

        if (item.getSection_title_href().equals("apply_list")) {
            CommonUntil.StartActivity(mContext, ActivityApplyClassify.class);
        }
    }
}
