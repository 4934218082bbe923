/*
 * Renders the rows of one section of entries and turns taps on them into screen launches. The
 * adapter-wide href picks which branch of convert runs for every row. Within that branch, only the
 * row whose title or href matches gets its views shown, filled from the item and wired for clicks.
 * Rows with child entries get a nested list adapter whose items call onclick with the parent's num
 * and weburl plus the tapped child. onclick compares the child's href against fixed strings and
 * starts the matching screen, directly or through startOrder and the two StartActivity helpers,
 * all using the Context and DialogCode held in fields.
 */
package moban15.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityAboutApp;
import com.activity.ActivityAddProduct;
import com.activity.ActivityAddress;
import com.activity.ActivityAdvertisement;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityAskToBuy;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityFeedBack;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityFreightTemplate;
import com.activity.ActivityFriendCicleHistoryNew;
import com.activity.ActivityMarketingActivity;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMyShopWithdrawal;
import com.activity.ActivityMywallet;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderManager;
import com.activity.ActivityPcBackstage;
import com.activity.ActivityProductManageComment;
import com.activity.ActivityProductManageGroupSetting;
import com.activity.ActivityProductManageNew;
import com.activity.ActivityShopManagement;
import com.activity.ActivityWeb;
import com.alibaba.fastjson.JSON;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.blankj.utilcode.utils.CleanUtils;
import com.blankj.utilcode.utils.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.ACache;
import com.custom.CustomDialog;
import com.custom.DialogCode;
import com.custom.Loger;
import com.module.SignIn.activity.ActivityMyScore;
import com.mvp.presenter.MyWebView;
import com.mvp.view.IMyWebView;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.obvaren.stcyz.R;

/**
 * Binds SectionItemsBean rows into the layout given to the constructor. That layout needs to hold
 * the view ids the chosen href branch uses, because each branch fetches its views by id before
 * checking whether the row matches.
 */
public class ToolItemAdapter extends BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean> {

    /**
     * Used for image loading, strings, colours, inflation and every activity start. No new-task
     * flag is added to any intent, so this needs to be a context that Android lets start
     * activities directly, such as an Activity.
     */
    Context mContext;
    /**
     * Built once in the constructor and reused for the adapter's lifetime; only a child with href
     * fill_invite_code shows it.
     */
    private DialogCode mDialogCode;
    /**
     * Fixed for the adapter's lifetime, and convert compares it against literal strings to choose
     * one branch for every row. A value matching no branch leaves every row untouched. It must be
     * non-null, because convert calls equals on it.
     */
    String href;
    /**
     * Read only by the company_status and company_apply branches, which match rows by title
     * instead of href.
     */
    String title;

    /**
     * Hands the row layout and data list to BaseQuickAdapter, then keeps the context and the two
     * selectors; each adapter gets its own DialogCode here.
     */
    public ToolItemAdapter(Context mContext, int contentView, List<MyNewEntity15.ListBean.SectionBean.SectionItemsBean> datas, String href,
                           String title) {
        super(contentView, datas);
        this.mContext = mContext;
        this.href = href;
        this.title = title;
        mDialogCode = new DialogCode(mContext);
    }

    /**
     * Called for each row. Nothing in this method sets a view back to hidden, so rows that fail
     * the match keep the visibility their layout gives them. Example: with href zichan and three
     * items whose hrefs are zichan, qita and about, only the first row is shown, with its title,
     * icon and child strip.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean itemsBean) {
        // Rows are matched by title against the constructor's title, not by href, so each item's
        // title must be non-null. The apply strip is built from the first child, so the child list
        // needs at least one entry or get(0) throws IndexOutOfBoundsException.
        if (href.equals("company_status")) {
            RelativeLayout ll_apply = baseViewHolder.getView(R.id.ll_apply);
            RelativeLayout ll_item = baseViewHolder.getView(R.id.ll_item);
            TextView top10 = baseViewHolder.getView(R.id.lin10);
            TextView lins = baseViewHolder.getView(R.id.lins);
            if (itemsBean.getTitle().equals(title)) {
                ll_apply.setVisibility(View.VISIBLE);
                ll_item.setVisibility(View.VISIBLE);
                top10.setVisibility(View.VISIBLE);
                lins.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_titleshop, itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_icon), itemsBean.getIcon());
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_apply), itemsBean.getChild().get(0).getIcon());
                baseViewHolder.setText(R.id.tv_apply, itemsBean.getChild().get(0).getTitle());
                // The whole apply strip is the click target. The preference string is written
                // before the launch, and ActivityCompanyAdd receives this branch's href under the
                // company_apply key.
                ll_apply.setOnClickListener(view -> {
                    LSharePreference.getInstance(mContext).setString("tp109", "ok");
                    Bundle bund = new Bundle();
                    bund.putString("company_apply", "company_status");
                    CommonUntil.StartActivity(mContext, ActivityCompanyAdd.class, bund);
                });
            }
        } else if (href.equals("company_apply")) {
            RelativeLayout ll_apply = baseViewHolder.getView(R.id.ll_apply);
            RelativeLayout ll_item = baseViewHolder.getView(R.id.ll_item);
            TextView top10 = baseViewHolder.getView(R.id.lin10);
            TextView lins = baseViewHolder.getView(R.id.lins);
            // Same title-based match and first-child requirement as the company_status branch.
            if (itemsBean.getTitle().equals(title)) {
                ll_apply.setVisibility(View.VISIBLE);
                ll_item.setVisibility(View.VISIBLE);
                top10.setVisibility(View.VISIBLE);
                lins.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_titleshop, itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_icon), itemsBean.getIcon());
                // For this one title the apply text is built here instead of taken from the child.
                // The first child is still read for the icon below, so at least one child is still
                // needed.
                if (itemsBean.getTitle().equals("我的店铺")) {
                    // The span covers the whole four-character string, indices 0 to 4. Appending
                    // it after the seven-character prefix shifts it to 7 to 11 in the builder, so
                    // only the trailing phrase is coloured red.
                    SpannableString spanString = new SpannableString("点击申请");
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_text_red));
                    // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the span
                    // does not take on its colour.
                    spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("还未申请店铺,");
                    builder.append(spanString);
                    baseViewHolder.setText(R.id.tv_apply, builder);
                } else {
                    baseViewHolder.setText(R.id.tv_apply, itemsBean.getChild().get(0).getTitle());
                }
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_apply), itemsBean.getChild().get(0).getIcon());
                // Same click action as the company_status branch, except the extra carries
                // company_apply.
                ll_apply.setOnClickListener(view -> {
                    LSharePreference.getInstance(mContext).setString("tp109", "ok");
                    Bundle bund = new Bundle();
                    bund.putString("company_apply", "company_apply");
                    CommonUntil.StartActivity(mContext, ActivityCompanyAdd.class, bund);
                });
            }
        } else if (href.equals("clear_cache")) {
            // From here on, branches match rows by the item's href equalling the adapter's href.
            TextView top1 = baseViewHolder.getView(R.id.lin);
            LinearLayout llcache = baseViewHolder.getView(R.id.ll_cache);
            ImageView iv = baseViewHolder.getView(R.id.iv_toolcache);
            ImageView iv0 = baseViewHolder.getView(R.id.iv_toolcache0);
            TextView tv = baseViewHolder.getView(R.id.tv_toolcache);
            TextView tv0 = baseViewHolder.getView(R.id.tv_toolcache0);
            // The row shows the item icon, a background image taken from bgimg and a fixed prompt
            // text, and the whole llcache block is the click target.
            if (itemsBean.getHref().equals(href)) {
                top1.setVisibility(View.VISIBLE);
                llcache.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                ImageLoad.getInstance().displayImage(mContext, iv0, itemsBean.getBgimg());
                tv.setText(itemsBean.getTitle());
                tv0.setText("点击清除");
                // Clears the ACache store, then the external cache, internal cache and internal
                // files through CleanUtils. Their results are not checked, so the success toast
                // follows every tap. onclick runs the same sequence for a child whose href is
                // clear_cache.
                llcache.setOnClickListener(view -> {
                    ACache.get(mContext).clear();
                    CleanUtils.cleanExternalCache(mContext);
                    CleanUtils.cleanInternalCache(mContext);
                    CleanUtils.cleanInternalFiles(mContext);
                    CommonUntil.Toast(mContext, mContext.getString(R.string.tips_clear_cache_success));
                });
            }
        } else if (href.equals("about")) {
            TextView top1 = baseViewHolder.getView(R.id.lin);
            LinearLayout ll_tool = baseViewHolder.getView(R.id.ll_toolver);
            RecyclerView rv_view = baseViewHolder.getView(R.id.rv_toolver);
            ImageView iv = baseViewHolder.getView(R.id.iv_toolver);
            TextView tv = baseViewHolder.getView(R.id.tv_toolver);
            // This branch differs from the zichan-style branches: the nested list uses the default
            // vertical LinearLayoutManager and the rv_tool_about row layout, and it shows only
            // child titles.
            if (itemsBean.getHref().equals(href)) {
                top1.setVisibility(View.VISIBLE);
                ll_tool.setVisibility(View.VISIBLE);
                tv.setText(itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                // A new adapter is created and attached each time the matching row binds. Its rows
                // capture itemsBean, so each tap passes the parent's num and weburl along with the
                // tapped child.
                BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean> adapter = new BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean>(R.layout.rv_tool_about, itemsBean.getChild()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean childBean) {
                        baseViewHolder.setText(R.id.item_title15, childBean.getTitle());
                        // The whole child row is the click target. The listener is set again on
                        // every bind, so it always refers to the child currently shown.
                        baseViewHolder.getConvertView().setOnClickListener(view -> {
                            onclick(itemsBean.getNum(), itemsBean.getWeburl(), childBean);
                        });
                    }
                };
                rv_view.setLayoutManager(new LinearLayoutManager(mContext));
                rv_view.setAdapter(adapter);
            }
        } else if (href.equals("zichan")) {
            TextView top1 = baseViewHolder.getView(R.id.lin);
            LinearLayout ll_tool = baseViewHolder.getView(R.id.ll_tool);
            RecyclerView rv_view = baseViewHolder.getView(R.id.rv_tool);
            ImageView iv = baseViewHolder.getView(R.id.iv_tool);
            TextView tv = baseViewHolder.getView(R.id.tv_tool);
            if (itemsBean.getHref().equals(href)) {
                top1.setVisibility(View.VISIBLE);
                ll_tool.setVisibility(View.VISIBLE);
                tv.setText(itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                // Each child row gets its title in tvName and its icon in ivImage. A tap forwards
                // the parent's num and weburl with the child to onclick.
                BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean> adapter = new BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean>(R.layout.rv_shop_item, itemsBean.getChild()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean childBean) {
                        baseViewHolder.setText(R.id.tvName, childBean.getTitle());
                        ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.ivImage), childBean.getIcon());
                        baseViewHolder.getConvertView().setOnClickListener(view -> {
                            onclick(itemsBean.getNum(), itemsBean.getWeburl(), childBean);
                        });
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                // Horizontal orientation lays the children out in one scrolling row instead of a
                // column.
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_view.setLayoutManager(linearLayoutManager);
                rv_view.setAdapter(adapter);
            }
        } else if (href.equals("qita")) {
            TextView top1 = baseViewHolder.getView(R.id.lin);
            LinearLayout ll_tool = baseViewHolder.getView(R.id.ll_tool);
            RecyclerView rv_view = baseViewHolder.getView(R.id.rv_tool);
            ImageView iv = baseViewHolder.getView(R.id.iv_tool);
            TextView tv = baseViewHolder.getView(R.id.tv_tool);
            if (itemsBean.getHref().equals(href)) {
                top1.setVisibility(View.VISIBLE);
                ll_tool.setVisibility(View.VISIBLE);
                tv.setText(itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean> adapter = new BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean>(R.layout.rv_shop_item, itemsBean.getChild()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean childBean) {
                        baseViewHolder.setText(R.id.tvName, childBean.getTitle());
                        ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.ivImage), childBean.getIcon());
                        baseViewHolder.getConvertView().setOnClickListener(view -> {
                            onclick(itemsBean.getNum(), itemsBean.getWeburl(), childBean);
                        });
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_view.setLayoutManager(linearLayoutManager);
                rv_view.setAdapter(adapter);
            }
        } else if (href.equals("shoucang")) {
            TextView top1 = baseViewHolder.getView(R.id.lin);
            LinearLayout ll_tool = baseViewHolder.getView(R.id.ll_tool);
            RecyclerView rv_view = baseViewHolder.getView(R.id.rv_tool);
            ImageView iv = baseViewHolder.getView(R.id.iv_tool);
            TextView tv = baseViewHolder.getView(R.id.tv_tool);
            if (itemsBean.getHref().equals(href)) {
                top1.setVisibility(View.VISIBLE);
                ll_tool.setVisibility(View.VISIBLE);
                tv.setText(itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean> adapter = new BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean>(R.layout.rv_shop_item, itemsBean.getChild()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean childBean) {
                        baseViewHolder.setText(R.id.tvName, childBean.getTitle());
                        ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.ivImage), childBean.getIcon());
                        baseViewHolder.getConvertView().setOnClickListener(view -> {
                            onclick(itemsBean.getNum(), itemsBean.getWeburl(), childBean);
                        });
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_view.setLayoutManager(linearLayoutManager);
                rv_view.setAdapter(adapter);
            }
        } else if (href.equals("weburl")) {
            // The title check runs before the href check. The row titled with this download text
            // uses the ll_erweima and webView_weburl views, and any other title uses llweb and
            // webView. Both paths still require the item's href to equal weburl before anything is
            // shown.
            if (itemsBean.getTitle().equals("下载二维码")) {
                TextView top1 = baseViewHolder.getView(R.id.lin);
                LinearLayout ller = baseViewHolder.getView(R.id.ll_erweima);
                ImageView iv = baseViewHolder.getView(R.id.iv_er);
                TextView tv = baseViewHolder.getView(R.id.tv_er);
                WebView webView = baseViewHolder.getView(R.id.webView_weburl);
                if (itemsBean.getHref().equals(href)) {
                    top1.setVisibility(View.VISIBLE);
                    ller.setVisibility(View.VISIBLE);
                    ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getIcon());
                    tv.setText(itemsBean.getTitle());
                    // The getWebUrl callback loads whatever URL it is given into the WebView
                    // passed with it, and page titles reported through getWebTitle are not used.
                    // initView is handed the item's weburl.
                    MyWebView myWebView = new MyWebView(mContext, webView, new IMyWebView() {
                        @Override
                        public void getWebUrl(WebView webView, String weburl) {
                            webView.loadUrl(weburl);
                        }

                        @Override
                        public void getWebTitle(String title) {

                        }
                    });
                    myWebView.initView(itemsBean.getWeburl());
                }
            } else {
                // These lookups run for every weburl row with a different title, before the href
                // check decides whether to show them.
                WebView webView = baseViewHolder.getView(R.id.webView);
                LinearLayout llweb = baseViewHolder.getView(R.id.llweb);
                RelativeLayout ll_item = baseViewHolder.getView(R.id.ll_item);
                TextView top10 = baseViewHolder.getView(R.id.lin10);
                if (itemsBean.getHref().equals(href)) {
                    ll_item.setVisibility(View.VISIBLE);
                    top10.setVisibility(View.VISIBLE);
                    llweb.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_titleshop, itemsBean.getTitle());
                    ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_icon), itemsBean.getIcon());
                    // Same MyWebView wiring as the QR row, but aimed at the WebView inside llweb.
                    MyWebView myWebView = new MyWebView(mContext, webView, new IMyWebView() {
                        @Override
                        public void getWebUrl(WebView webView, String weburl) {
                            webView.loadUrl(weburl);
                        }

                        @Override
                        public void getWebTitle(String title) {

                        }
                    });
                    myWebView.initView(itemsBean.getWeburl());
                }
            }
        } else if (href.equals("company_home")) {
            TextView top10 = baseViewHolder.getView(R.id.lin10);
            RecyclerView rv_view = baseViewHolder.getView(R.id.rv_view);
            RelativeLayout ll_item = baseViewHolder.getView(R.id.ll_item);
            TextView lins = baseViewHolder.getView(R.id.lins);
            if (itemsBean.getHref().equals(href)) {
                ll_item.setVisibility(View.VISIBLE);
                rv_view.setVisibility(View.VISIBLE);
                top10.setVisibility(View.VISIBLE);
                lins.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_titleshop, itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_icon), itemsBean.getIcon());
                BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean> adapter = new BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean>(R.layout.rv_shop_item, itemsBean.getChild()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean childBean) {
                        baseViewHolder.setText(R.id.tvName, childBean.getTitle());
                        ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.ivImage), childBean.getIcon());
                        baseViewHolder.getConvertView().setOnClickListener(view -> {
                            onclick(itemsBean.getNum(), itemsBean.getWeburl(), childBean);
                        });
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_view.setLayoutManager(linearLayoutManager);
                rv_view.setAdapter(adapter);
            }
        } else if (href.equals("company_product_add")) {
            RelativeLayout ll_apply = baseViewHolder.getView(R.id.ll_apply);
            RelativeLayout ll_item = baseViewHolder.getView(R.id.ll_item);
            TextView top10 = baseViewHolder.getView(R.id.lin10);
            TextView lins = baseViewHolder.getView(R.id.lins);
            if (itemsBean.getHref().equals(href)) {
                ll_apply.setVisibility(View.VISIBLE);
                ll_item.setVisibility(View.VISIBLE);
                top10.setVisibility(View.VISIBLE);
                lins.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_titleshop, itemsBean.getTitle());
                ImageLoad.getInstance().displayImage(mContext, baseViewHolder.getView(R.id.iv_icon), itemsBean.getIcon());
                ImageView iv = baseViewHolder.getView(R.id.iv_apply);
                TextView tv = baseViewHolder.getView(R.id.tv_apply);
                tv.setText(itemsBean.getChild().get(0).getTitle());
                ImageLoad.getInstance().displayImage(mContext, iv, itemsBean.getChild().get(0).getIcon());
                // Opens the product editor with an empty id, the productAdd path and a name from a
                // string resource, the same extras onclick uses for a company_product_add child.
                iv.setOnClickListener(view -> {
                    if (itemsBean.getHref().equals("company_product_add")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "");
                        bundle.putString("url", "apps/company/productAdd");
                        bundle.putString("name", mContext.getString(R.string.add_product_msg));
                        CommonUntil.StartActivity(mContext, ActivityAddProduct.class, bundle);
                    } else {
                        Bundle bund = new Bundle();
                        bund.putString("company_apply", "company_status");
                        CommonUntil.StartActivity(mContext, ActivityCompanyAdd.class, bund);
                    }
                });
            }
        }
    }


    /**
     * Routes a tap on a child entry. The whole dispatch runs only when CommonUntil.onClick()
     * returns false. num is the parent row's num and is used only by the merchants_* targets; the
     * other targets read the child's own num, weburl or title. Each test compares the child's href
     * with a distinct literal, so one tap starts at most one action, and an unknown href does
     * nothing. The child's href must be non-null.
     */
    private void onclick(String num, String url, MyNewEntity15.ListBean.SectionBean.SectionItemsBean.ChildBean item) {
        if (!CommonUntil.onClick()) {
            if (item.getHref().equals("contact")) {
                // The button labelled confirm dials the child's num through PhoneUtils.call and
                // then dismisses the dialog; the other button only dismisses it.
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.tips_callphone))
                        .setNegativeButton(mContext.getString(R.string.confirm), (dialog, which) -> {
                            PhoneUtils.call(mContext, item.getNum());
                            dialog.dismiss();
                        })
                        .setPositiveButton(mContext.getString(R.string.cancle), (dialog, which) -> dialog.dismiss()).create();
                builder.create().show();
            }
            // Opens ActivityWeb with the child's weburl under the url key, through the logging
            // StartActivity helper.
            if (item.getHref().equals("aboutus")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getWeburl());
                StartActivity(ActivityWeb.class, bundle);
            }
            if (item.getHref().equals("company_home")) {
                CommonUntil.StartActivity(mContext, ActivityShopManagement.class);
            }
            //APP-跳转公司介绍页
            if (item.getHref().equals("company_index")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getNum());
                GoToActivity.gotoCompany(mContext, bundle);
            }
            //APP-发布产品
            if (item.getHref().equals("company_product_add")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("url", "apps/company/productAdd");
                bundle.putString("name", mContext.getString(R.string.add_product_msg));
                CommonUntil.StartActivity(mContext, ActivityAddProduct.class, bundle);
            }
            //APP-跳转后台
            if (item.getHref().equals("backstage")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getNum());
                StartActivity(ActivityPcBackstage.class, bundle);
            }
            //收货地址
            if (item.getHref().equals("address")) {
                mContext.startActivity(new Intent(mContext, ActivityAddress.class));
            }
            //产品收藏
            if (item.getHref().equals("product_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 2);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //新闻收藏
            if (item.getHref().equals("new_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //朋友圈收藏
            if (item.getHref().equals("circle_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 5);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //公司收藏
            if (item.getHref().equals("company_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 3);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //采购收藏
            if (item.getHref().equals("need_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 4);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //供应收藏
            if (item.getHref().equals("supply_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 6);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //拼团收藏
            if (item.getHref().equals("groupon_collect")) {
                Intent intent = new Intent(mContext, ActivityMyCollect.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getTitle());
                bundle.putInt("favorite_category", 7);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            //APP-申请公司
            if (item.getHref().equals("company_status")) {
                Bundle bund = new Bundle();
                bund.putString("company_apply", "company_status");
                CommonUntil.StartActivity(mContext, ActivityCompanyAdd.class, bund);
            }
            //我的钱包
            if (item.getHref().equals("wallet")) {
                CommonUntil.StartActivity(mContext, ActivityMywallet.class);
            }
            //优惠券
            if (item.getHref().equals("coupon")) {
                CommonUntil.StartActivity(mContext, ActivityMyCoupon.class);
            }
            //佣金
            if (item.getHref().equals("commission")) {
                CommonUntil.StartActivity(mContext, ActivityMyCommission.class);
            }
            //我的邀请码
            if (item.getHref().equals("invite_code")) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "invitecode");
                bundle.putString("uid", item.getNum());
                CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
            }
            //关于我们
            if (item.getHref().equals("about")) {
                mContext.startActivity(new Intent(mContext, ActivityAboutApp.class));
            }
            //查看欢迎引导页
            if (item.getHref().equals("welcome")) {
                Bundle bundle = new Bundle();
                bundle.putString("stringurl", "guide");
                CommonUntil.StartActivity(mContext, ActivityAdvertisement.class, bundle);
            }
            //申请公司
            if (item.getHref().equals("company_apply")) {
                Bundle bund = new Bundle();
                bund.putString("company_apply", "company_apply");
                StartActivity(ActivityCompanyAdd.class, bund);
            }
            //APP-填写用户邀请码
            if (item.getHref().equals("fill_invite_code")) {
                mDialogCode.dialogShow();
            }
            //APP-绑定账号-用户设置
            if (item.getHref().equals("bind_phone")) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_bind_phone, null);
                EditText editText = inflate.findViewById(R.id.et_group_name);
                EditText editTexts = inflate.findViewById(R.id.et_group_paw);
                new AlertDialog.Builder(mContext).setTitle("请绑定手机号").setView(inflate).setPositiveButton("确定", (dialogInterface, i) -> {
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("mphone", editText.getText().toString());
                    builder.add("utype", item.getNum());
                    builder.add("password", editTexts.getText().toString());
                    builder.add("token", UserUntil.getToken(mContext));
                    OkHttp.PostRequest(new IHttpRequest() {
                        @Override
                        public void responseSucceed(int type, String json, Object mClass) {
                            CommonUntil.Toast(mContext, JSON.parseObject(json).getString("hint"));
                        }

                        @Override
                        public void requestFailure(Request request, IOException e) {
                        }
                    }, "apps/member/bindPhone", builder.build(), 0);
                }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).show();
            }
            //清除缓存
            if (item.getHref().equals("clear_cache")) {
                ACache.get(mContext).clear();
                CleanUtils.cleanExternalCache(mContext);
                CleanUtils.cleanInternalCache(mContext);
                CleanUtils.cleanInternalFiles(mContext);
                CommonUntil.Toast(mContext, mContext.getString(R.string.tips_clear_cache_success));
            }
            //意见反馈
            if (item.getHref().equals("opinion")) {
                StartActivity(ActivityFeedBack.class);
            }
            //我的频道
            if (item.getHref().equals("mine_home")) {
                // ActivityFriendCicleHistoryNew receives an empty id.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                StartActivity(ActivityFriendCicleHistoryNew.class, bundle);
            }
            //我关注的人
            if (item.getHref().equals("mine_focus")) {
                StartActivity(ActivityFocusPerson.class);
            }
            //拼团订单
            if (item.getHref().equals("pintuandingdan")) {
                // As with backstage, the child's num is passed as the url extra.
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getNum());
                StartActivity(ActivityWeb.class, bundle);
            }
            //自定义链接
            if (item.getHref().equals("weburl")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getWeburl());
                StartActivity(ActivityWeb.class, bundle);
            }
            //APP-我的积分
            if (item.getHref().equals("myScore")) {
                StartActivity(ActivityMyScore.class);
            }



            /**
             * 我的订单
             */
            //APP-我的订单
            if (item.getHref().equals("all_order")) {
                StartActivity(ActivityOrder.class);
            }
            //待付款
            if (item.getHref().equals("wait_pay")) {
                startOrder(1);
            }
            //待发货
            if (item.getHref().equals("wait_delivery")) {
                startOrder(2);
            }
            //待收货
            if (item.getHref().equals("wait_receive")) {
                startOrder(3);
            }
            //待评价
            if (item.getHref().equals("wait_comment")) {
                startOrder(4);
            }
            //退款售后
            if (item.getHref().equals("refund")) {
                startOrder(5);
            }

            /******************************************************************************************
             *                                         商家工具跳转
             *******************************************************************************************/
            //商家工具-产品-进入（产品管理）
            if (item.getHref().equals("merchants_product")) {
                StartActivity(ActivityProductManageNew.class);
            } else
                //商家工具-订单-进入（订单管理）
                if (item.getHref().equals("merchants_order")) {
                    StartActivity(ActivityOrderManager.class);
                } else
                    //商家工具-资产-进入（店铺提现）
                    if (item.getHref().equals("merchants_assets")) {
                        StartActivity(ActivityMyShopWithdrawal.class);
                    } else
                        //商家工具-评论-进入（产品评论）
                        if (item.getHref().equals("merchants_comment")) {
                            StartActivity(ActivityProductManageComment.class);
                        } else
                            //商家工具-运费-进入（运费模板）
                            if (item.getHref().equals("merchants_freight")) {
                                StartActivity(ActivityFreightTemplate.class);
                            } else
                                //商家工具-秀公司-进入（公司展示）
                                if (item.getHref().equals("merchants_show")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", num);
                                    GoToActivity.gotoCompany(mContext, bundle);
                                } else
                                    //商家工具-采购需求-进入（我要采购）
                                    if (item.getHref().equals("merchants_need")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", num);
                                        StartActivity(ActivityAskToBuy.class, bundle);
                                    } else
                                        //商家工具-商家活动-进入（商家活动）
                                        if (item.getHref().equals("merchants_marketing")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", num);
                                            StartActivity(ActivityMarketingActivity.class, bundle);
                                        } else
                                            //商家工具-设置-进入
                                            if (item.getHref().equals("merchants_setting")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("cid", num);
                                                bundle.putBoolean("editable", true);
                                                bundle.putString("company_apply", "");
                                                StartActivity(ActivityApplyCompany.class, bundle);
                                            } else
                                                //商家工具-分组-进入（分组设置）
                                                if (item.getHref().equals("merchants_group")) {
                                                    // The group screen gets its title from a string
                                                    // resource, and type as the string "true" rather
                                                    // than a boolean.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("title", mContext.getString(R.string.tips_group_seeting));
                                                    bundle.putString("type", "true");
                                                    bundle.putString("id", num);
                                                    StartActivity(ActivityProductManageGroupSetting.class, bundle);
                                                } else
                                                    if (item.getHref().equals("curve_show")) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("url", Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=curvepv");
                                                        StartActivity(ActivityWeb.class, bundle);
                                                    }



        }
    }

    /**
     * Opens ActivityOrder with an int index extra; onclick passes values 1 through 5. Unlike the
     * StartActivity helpers, it logs nothing.
     */
    private void startOrder(int index) {
        Intent intent = new Intent(mContext, ActivityOrder.class);
        intent.putExtra("index", index);
        mContext.startActivity(intent);
    }

    /**
     * Logs the target class through Loger.e, then starts it with the bundle's extras copied onto
     * the intent.
     */
    private void StartActivity(Class<?> className, Bundle bundle) {
        Loger.e("跳转类名-----" + className);
        Intent intent = new Intent(mContext, className);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Same as the bundle overload but adds no extras; used for targets that need none.
     */
    private void StartActivity(Class<?> className) {
        Loger.e("跳转类名-----" + className);
        Intent intent = new Intent(mContext, className);
        mContext.startActivity(intent);
    }
}
