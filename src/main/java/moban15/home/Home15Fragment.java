/*
 * Shows a tab pager whose pages come from a server navigation list, and a location label fed by
 * two sources. onActivityCreated starts an AMap location client, binds LocationService and sends
 * request 1. responseSucceed parses a successful reply and initData builds matching tab titles and
 * pages. The AMap listener and the service callback both set tvLoc and write "locLat"/"loclng" to
 * LSharePreference, so whichever reports last is what is stored. onCreateView must run first,
 * since every step uses mBinding, and onDestroy releases the client and unbinds the service.
 */
package moban15.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivitySearchNew;
import com.activity.mapactivity.ActivityOverlayMap;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.fragment.Fragment2;
import com.services.LocationService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentHome15Binding;

/**
 * 首页15
 **/
public class Home15Fragment extends BaseFragment implements IHttpRequest, AMapLocationListener {

    /**
     * Set in onCreateView and used by every later step, including the location callbacks, to reach
     * the views.
     */
    FragmentHome15Binding mBinding;

    /**
     * Starts as an empty entity, so the field is never null. It is replaced only when a response
     * carries code "40000".
     */
    FenleiEntity mFenleiEntity = new FenleiEntity();

    /**
     * Rebuilt by initData from the accepted entries' titles, in the same order as mFragments, so
     * title[i] labels mFragments.get(i).
     */
    private String[] title = null;
    /**
     * Filled by initData in step with the titles, one entry per accepted list item.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home15, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarCompat2.setStatusBarColor(context);
        // Shows the loading state; stopLoad in responseSucceed or requestFailure ends it.
        startLoad(1);
        initLoc();
        // BIND_AUTO_CREATE creates LocationService if it is not running. The binder arrives in
        // conn, and onDestroy unbinds with the same conn.
        context.bindService(new Intent(context, LocationService.class), conn, Context.BIND_AUTO_CREATE);
        // The token goes in the query string, and request id 1 routes the reply to the what == 1
        // branch of responseSucceed.
        String url = "apps/FeatureCollection/navigationTp15/v15?token=" + UserUntil.getToken(context);
        startLoad(1);
        httpGetRequset(this, url, null, null, 1);
        mBinding.rIvmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // Opens search with type "product".
                b.putString("type", "product");
                StartActivity(ActivitySearchNew.class, b);

            }
        });
        mBinding.llLoc.setOnClickListener(view -> {
            StartActivity(ActivityOverlayMap.class);
        });


    }


    @Override
    public void responseSucceed(int what, String result, Object mClass) {
        stopLoad();
        if (what == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                // optString returns "" for a missing key, so a reply without "code" takes the hint
                // branch.
                if (jsonObject.optString("code").equals("40000")) {
                    mFenleiEntity = JSON.parseObject(result, FenleiEntity.class);
                    initData();
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds one tab per list entry, in server order. Only hrefs home, news_category and weburl
     * add a page and a title; an entry with any other href, or none, is skipped. Both lists are
     * rebuilt from the new list.
     */
    private void initData() {
        ArrayList<String> titles = new ArrayList<>();
        mTabEntities.clear();
        mFragments.clear();
        for (int i = 0; i < mFenleiEntity.getList().size(); i++) {
            // A null href is not in the accepted list, so it is skipped here, before the
            // getHref().equals calls below can see it. Example: hrefs [home, shop, weburl] give
            // two tabs, Fragment1Tp15 then a WebFragment.
            if (!Arrays.asList("home", "news_category", "weburl").contains(mFenleiEntity.getList().get(i).getHref())) {
                continue;
            }
            mTabEntities.add(new TabEntity(mFenleiEntity.getList().get(i).getTitle()));
            titles.add(mFenleiEntity.getList().get(i).getTitle());
            if (mFenleiEntity.getList().get(i).getHref().equals("home")) {
                mFragments.add(new Fragment1Tp15());
            } else if (mFenleiEntity.getList().get(i).getHref().equals("news_category")) {
                mFragments.add(new Fragment2());
            } else if (mFenleiEntity.getList().get(i).getHref().equals("weburl")) {
                Bundle b = new Bundle();
                // The entry's weburl reaches the web page through the "url" key of the Bundle.
                b.putString("url", mFenleiEntity.getList().get(i).getWeburl());
                mFragments.add(WebFragment.NewInstance(b));
            }
        }

        // toArray(new String[0]) allocates an array sized to the list, so zero accepted entries
        // give an empty title array.
        title = titles.toArray(new String[0]);
        mBinding.tablayout.setViewPager(mBinding.vp, title, context, mFragments);


    }


    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(context.getString(R.string.tips_network_error));
    }

    //声明AMapLocationClient类对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Created in initLoc and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * High-accuracy mode, repeating every 2000 ms, until onLocationChanged calls stopLocation or
     * onDestroy destroys the client.
     */
    private void initLoc() {
        mLocationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // The option object is attached before startLocation, so the first request already uses
        // high accuracy and the 2000 ms interval.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                Log("xx 定位成功  ");
                String locLat = String.valueOf(amapLocation.getLatitude());
                String loclng = String.valueOf(amapLocation.getLongitude());
                Log("xx   locLat:  " + locLat + "  loclng: " + loclng);
                // replace removes every "市" in the name. For example, "杭州市" becomes "杭州".
                if (amapLocation.getCity().contains("市")) {
                    mBinding.tvLoc.setText(amapLocation.getCity().replace("市", ""));
                } else {
                    mBinding.tvLoc.setText(amapLocation.getCity());
                }

                Log("xx" + amapLocation.getCity() + "--" + amapLocation.getAddress() + "--" + amapLocation.getAdCode());
                // Coordinates are stored as decimal strings under the same keys the service
                // callback writes.
                LSharePreference.getInstance(context).setString("locLat", locLat);
                LSharePreference.getInstance(context).setString("loclng", loclng);
                // Stops after the first good fix, so this path updates the label once.
                mLocationClient.stopLocation();

            }
        } else {
            Log("xx 定位失败 ");
            mBinding.tvLoc.setText(context.getString(R.string.tips_all_country));
            mLocationClient.stopLocation();

        }
    }

    /**
     * Set once the binding connects. Before that it is null.
     */
    private LocationService mLocationService;
    ServiceConnection conn = new ServiceConnection() {
        /**
         * 与服务器端交互的接口方法 绑定服务的时候被回调，在这个方法获取绑定Service传递过来的IBinder对象，
         * 通过这个IBinder对象，实现宿主和Service的交互。
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires LocationService's binder to be a LocationService.LocationBinder.
            mLocationService = ((LocationService.LocationBinder) service).getService();//获得Service位置，IBinder接收，
            mLocationService.setOnGetLocationListener((lastLatitude, lastLongitude, latitude, longitude, country, locality, street) -> {
                // The listener's thread is not fixed here, so the view and preference updates are
                // posted to the UI thread, where views must be touched.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // locality is shown as given, without the "市" trimming used in
                        // onLocationChanged.
                        mBinding.tvLoc.setText(locality);
                        LSharePreference.getInstance(context).setString("locLat", latitude);
                        LSharePreference.getInstance(context).setString("loclng", longitude);
                    }
                });


            });

        }

        /**
         * 当取消绑定的时候被回调。但正常情况下是不被调用的，它的调用时机是当Service服务被意外销毁时，
         * 例如内存的资源不足时这个方法才被自动调用。
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initLoc and bindService in onActivityCreated: it releases the AMap client and
        // unbinds the service connection.
        mLocationClient.onDestroy();
        context.unbindService(conn);
    }
}
