/*
 * Shows a web page in a WebView and turns taps on its links into native screens, dialing, chat and
 * sharing. The page address comes from the fragment's "url" argument, and a login token is added
 * for some addresses. onActivityCreated registers with EventBus, creates the share presenter, then
 * sets up the WebView and loads the page. WebViewClientDemo tags each clicked URL with appsign=1
 * and checks substrings in a fixed order to pick the action. onPageFinished records the shown
 * address for the invite share. A RefreshFriendCicleEvent with message web_v15 steps the page
 * back; onDestroyView unregisters and clears the WebView.
 */
package moban15.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityConfirmOrder;
import com.activity.ActivityLogistics;
import com.activity.ActivityProductComment;
import com.activity.ActivityWeb;
import com.base.BaseFragment;
import com.blankj.utilcode.utils.PhoneUtils;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.Loger;
import com.friendcicle.RefreshFriendCicleEvent;
import com.mvp.presenter.SharePresenter;
import com.mvp.view.IShare;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;

import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentWebBinding;

public class WebFragment extends BaseFragment implements IShare {
    /**
     * Data-binding view holder assigned in onCreateView; every later WebView and progress-bar
     * access goes through it, so it must not be used before the view is created.
     */
    FragmentWebBinding binding;

    private ProgressBar mProgressBar;

    private WebSettings settings;

    /**
     * Address of the last page that finished loading, set in onPageFinished and sent by the
     * invite-friend share.
     */
    private String mUrl = "";

    /**
     * Start address read from the arguments in initWeb; withToken compares its host with link
     * targets.
     */
    private String url = "";
    private String guideurl = "";

    private SharePresenter mPresenter = null;

    /**
     * Order type and buy mode parsed from confirm-order URLs. They keep their previous values when
     * a later URL carries none of the matched markers.
     */
    private String mType = "";
    private String mBuy = "";

    private String mWebTitle = "";

    /**
     * The bundle must hold a "url" string, because initWeb reads it and calls contains on it
     * without a null check.
     */
    public static WebFragment NewInstance(Bundle b) {
        WebFragment vf = new WebFragment();
        vf.setArguments(b);
        return vf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        return binding.getRoot();
    }


    /**
     * Order matters here: the presenter must exist before any link handler can share, and initView
     * must set mProgressBar before initWeb installs the progress callback that uses it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView so events are not delivered after the view
        // is gone.
        EventBus.getDefault().register(this);
        Loger.e("aaa WebFragment onActivityCreated: " + url);
        mPresenter = new SharePresenter(context, this);
        initView();
        initWeb();
    }

    private void initView() {
        // Kept in a field so the progress callback in initWeb can show, update and hide it.
        mProgressBar = binding.Prs;

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void initWeb() {
        url = getArguments().getString("url");
        settings = binding.webView.getSettings();

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Network images stay blocked while the page loads so text can render first;
        // onPageFinished lifts the block.
        settings.setBlockNetworkImage(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new WebViewClientDemo());


        binding.webView.setWebChromeClient(new WebViewChromeClientDemo());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            // At 100 the bar is hidden. Any lower value makes it visible again and sets it, so
            // each new load shows the bar from its first progress report.
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        // For these addresses the token and appsign=1 are joined with "&", so the argument is
        // expected to already have a query string.
        if (url.contains("huisou")) {
            Loger.e("huisou--" + url);
            binding.webView.loadUrl(url + "&token=" + UserUntil.getToken(context)+"&appsign=1");
        } else {
            Loger.e("hui--" + url);
            binding.webView.loadUrl(url);
        }
    }


    /**
     * Compares the hosts of the start address and the target, ignoring case. It returns false when
     * the start address has no host, for example a bare path.
     */
    private boolean isPageHost(String target) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    private String withToken(String target) {
        return isPageHost(target) ? target + "&token=" + UserUntil.getToken(context) : target;
    }

    /**
     * Called by EventBus on the main thread for each RefreshFriendCicleEvent; only the message
     * web_v15 moves the page back, and only when there is history to go back to.
     */
    public void onEventMainThread(RefreshFriendCicleEvent event) {
        if (event.getMsg().equals("web_v15")) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            }
        }
    }


    private class WebViewClientDemo extends WebViewClient {

        /**
         * Returning true stops the WebView from loading the link itself, so every branch except
         * the shop-host one hands the URL to native code or a new ActivityWeb. Checks are plain
         * substring tests, and the first match wins.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String urls = url + (url.contains("?") ? "&" : "?") + "appsign=1";
            Loger.e(urls);
            Loger.e("aaa WebViewClientDemo shouldOverrideUrlLoading: " + urls);
            if (urls.contains("taobao") || urls.contains("m.1688.com") || urls.contains("jd") || urls.contains("vip")) {
                // Shop pages are left to the WebView itself
                return false;
            } else if (urls.contains("a=invitefriend")) {
                // Shares mUrl, the last finished page, rather than the clicked link.
                mPresenter.initShare("", "", mUrl, "", false);
            } else if (urls.contains("login")) {
                // When the user is not logged in nothing opens, and the true return keeps the page
                // where it is.
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", withToken(urls));
                    StartActivity(ActivityWeb.class, bundle);
                }
            } else if (urls.contains("&share=1")) {
                // Shares the clicked URL with the app name and mWebTitle as the title text.
                mPresenter.initShare(getResources().getString(com.cjj.R.string.app_name), mWebTitle, urls, "", false);
            } else if (urls.contains("activity&a=bargain_detail")) {
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", withToken(urls));
                    StartActivity(ActivityWeb.class, bundle);
                }
            } else if (urls.contains("m=activity&a=product_detail&id")) {
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", withToken(urls));
                    StartActivity(ActivityWeb.class, bundle);
                }
            } else if (urls.contains("&m=order&a=confirm=")) {
                if (urls.contains("type=2")) {
                    mType = "2";
                } else if (urls.contains("type=3")) {
                    mType = "3";
                }
                if (urls.contains("buy=one")) {
                    mBuy = "one";
                } else if (urls.contains("buy=more")) {
                    mBuy = "more";
                }
                // Expects comma-separated fields after "confirm=": id, spec id, count, operate,
                // and an optional group number. Example: "…confirm=12,3,2,add,G7&appsign=1" gives
                // id 12, specid 3, nums 2, operate add and group_no G7 once the appsign suffix is
                // removed. At least four fields must be present.
                String a[] = urls.split("confirm=");
                String b[] = a[1].split(",");
                Bundle bundle = new Bundle();

                if (b.length == 5) {
                    String s = "";
                    if (b[4].contains("&appsign=1")) {
                        s = b[4].replace("&appsign=1", "");
                    } else {
                        s = b[4];
                    }
                    bundle.putString("group_no", s);
                    Loger.e(b + "---" + b[4]);
                }
                bundle.putString("id", b[0]);
                bundle.putString("operate", b[3]);
                bundle.putString("specid", b[1]);
                bundle.putString("nums", b[2]);
                bundle.putString("type", mType);
                bundle.putString("buy", mBuy);
                StartActivity(ActivityConfirmOrder.class, bundle);
            } else if (urls.contains("&name=pingjia")) {
                String id = "";
                if (urls.contains("&appsign=1")) {
                     urls = urls.replace("&appsign=1", "");
                }
                String a[] = urls.split("&name=pingjia&id=");
                id = a[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                StartActivity(ActivityProductComment.class, bundle);
            } else if (urls.contains("&name=kefu&company_id=")) {
                String id = "";
                if (urls.contains("&appsign=1")) {
                    urls = urls.replace("&appsign=1", "");
                }
                // The text after the marker is the company id passed to the chat screen.
                String a[] = urls.split("&name=kefu&company_id=");
                id = a[1];
                CommonUntil.ToRongYun(context,id,"");
            } else if (urls.contains("&name=shangpu&company_id=")) {
                String id = "";
                // Splits the original url, not urls, so the added "&appsign=1" never reaches the
                // id; "…&company_id=88" gives "88".
                String a[] = url.split("&name=shangpu&company_id=");
                id = a[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                GoToActivity.gotoCompany(context, bundle);
            } else if (urls.contains("&telephone_num=")) {
                String id = "";
                // As above, the number comes from the original url without the appsign suffix and
                // is handed to the dialer.
                String a[] = url.split("&telephone_num=");
               id = a[1];
                PhoneUtils.dial(context, id);
            } else if (urls.contains("&m=activity&a=comment=")) {
                if (urls.contains("&appsign=1")) {
                    urls = urls.replace("&appsign=1", "");
                }
                // Fields after "comment=" are order id, product id and company id; the product id
                // is wrapped in a one-item list for ActivityComment.
                String a[] = urls.split("comment=");
                String b[] = a[1].split(",");
                ArrayList<String> arrayListID = new ArrayList<>();
                arrayListID.add(b[1]);
                Bundle bundle = new Bundle();
                bundle.putString("id", b[0]);
                bundle.putStringArrayList("productid", arrayListID);
                bundle.putString("companyid", b[2]);
                StartActivity(ActivityComment.class, bundle);
            } else if (urls.contains("refund&id=")) {
                String id = "";
                if (urls.contains("&appsign=1")) {
                    urls = urls.replace("&appsign=1", "");
                }
                // The id is the text after the first "id=", e.g. "…refund&id=7" gives "7" once
                // appsign is removed.
                String a[] = urls.split("id=");
                id = a[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", "type");
                CommonUntil.StartActivity(context, ActivityApplySubmit.class, bundle);
            } else if (urls.contains("activity&a=logistics&id=")) {
                String id = "";
                // Splits the original url, so "…logistics&id=42" gives "42" with no appsign
                // suffix.
                String a[] = url.split("id=");
                id = a[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                CommonUntil.StartActivity(context, ActivityLogistics.class, bundle);
            } else {
                Loger.e(urls);
                // Any other link opens in a new ActivityWeb, and the token is added only if the
                // URL is on the start page's host.
                if (urls.contains("huisou")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", withToken(urls));
                    StartActivity(ActivityWeb.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", urls);
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log("错误网页" + errorCode);
            Log("错误网页" + description);
            Log("错误网页" + failingUrl);
            // Only failures whose URL contains androidamap show the not-installed dialog; its back
            // button has an empty listener, so tapping it just closes the dialog.
            if (failingUrl.contains("androidamap")) {
                Log("没有地图app");
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                mBuilder.setTitle(getString(R.string.tips_not_install))
                        .setNegativeButton(getString(R.string.back),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                }).show();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Cancelling stops the load, so a page with a certificate error is not shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Stored for the invite share, then images are unblocked to undo the block set in
            // initWeb.
            mUrl = url;
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    }

    private class WebViewChromeClientDemo extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so a share started from this page can finish its
        // callback.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also clears the cache and history so a later view starts with an empty back stack.
        EventBus.getDefault().unregister(this);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
    }

    @Override
    public void shareIndustryCircle() {

    }
}
