/*
 * Shows company categories as scrollable tabs, each backed by a child list fragment in a
 * ViewPager, beneath an optional image carousel, all inside a custom scroll view with
 * pull-to-refresh. On activity creation it fetches apps/company/category/v15. The response fills
 * the parallel ids, mDatas and imgs lists, then a handler message creates one child per category
 * and builds the tabs. Pull-to-refresh and load-more go to the child on the current page. That
 * child's HideImgEvent sets the pager height and finishes the spinners. Scrolling past 200dp moves
 * the carousel, tabs and bottom view between two holder groups and hides or shows the tab icons.
 */
package moban15.company;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivitySearchResult;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.custom.ImageCycleViewHome1;
import com.custom.MyScrollView;
import com.friendcicle.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentFragmentShopClassifyLis15tBinding;

@NBSInstrumented
public class FragmentShopClassifyListTp15 extends BaseFragment implements IHttpRequest, MyScrollView.ScrollViewListener {
    //店铺分类
    public static FragmentShopClassifyListTp15 activityShopClassify;
    public FragmentFragmentShopClassifyLis15tBinding binding = null;
    private View bottom;
    /**
     * The two holders for the same carousel, tabs and bottom views. onScrollChanged moves the
     * views from one holder to the other.
     */
    private LinearLayout mGroupTop1, mGroupTop2;
    private TabAdapterMy tabAdapter;
    /**
     * mDatas, imgs and ids run parallel by index per category: name, logo URL and id. The size of
     * mDatas is the tab count.
     */
    private List<String> mDatas = new ArrayList<String>();
    private List<String> imgs = new ArrayList<String>();
    private List<String> ids = new ArrayList<String>();
    /**
     * One child per category, in the same order as ids. Refresh actions index it by the pager's
     * current item.
     */
    private List<FragmentShopClassifyListItemTp15> fragmentlist = new ArrayList<FragmentShopClassifyListItemTp15>();
    /**
     * Last height reported by the current child, reset to 0 on refresh.
     */
    private int height = 0;
    //首页分类广告
    ShopClassEntity mShopClassEntity = new ShopClassEntity();

    /**
     * Carousel entries as maps of data_id, href_type, image, href_model and href. The click
     * handler also reads this list.
     */
    ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {

            // Images are loaded only when the parsed carousel has entries.
            if (mShopClassEntity.getList().getCarousel().getSection_datas().size() != 0) {
                LoadImage(imageView, imageURL);
            }

        }

        @Override
        public void onImageClick(Map<String, String> info, int position, View imageView) {
            ClassUtils.setImageClick(context,
                    list, position);
        }
    };
    /**
     * Message 1 creates the child fragments and tabs once the category data has been parsed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                initFragment();

        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_classify_lis15t, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Static reference to the most recently created instance, cleared in onDestroy.
        activityShopClassify = this;


        // Only sends the request here. The tabs are built later, from responseSucceed through the
        // handler.
        requestClassifyData();
        initView();
        initClick();
        // Registers so that onEventMainThread receives the children's height events. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    //初始化控件
    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;

    }

    //初始化首页分类广告
    private void initCycle() {
        // With no entries the carousel is hidden, and the loop below adds nothing.
        if (mShopClassEntity.getList().getCarousel().getSection_datas().size() == 0) {
            binding.imagecycleview.setVisibility(View.GONE);
        }
        for (int i = 0; i < mShopClassEntity.getList().getCarousel().getSection_datas().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("data_id", mShopClassEntity.getList().getCarousel().getSection_datas().get(i).getData_id());
            map.put("href_type", mShopClassEntity.getList().getCarousel().getSection_datas().get(i).getHref_type());
            map.put("image", mShopClassEntity.getList().getCarousel().getSection_datas().get(i).getImg());
            map.put("href_model", mShopClassEntity.getList().getCarousel().getSection_datas().get(i).getHref_model());
            map.put("href", mShopClassEntity.getList().getCarousel().getSection_datas().get(i).getHref());
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    //初始化Fragment
    private void initFragment() {
        // Each child gets its category id under "id", which the child reads on every request.
        for (int i = 0; i < mDatas.size(); i++) {

            FragmentShopClassifyListItemTp15 fragment = new FragmentShopClassifyListItemTp15();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        // The adapter holds fragmentlist but counts pages by mDatas, so both must be filled
        // together.
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // getTabAt finds a tab here only because setupWithViewPager has already created one tab
        // per page.
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Switching pages turns load-more back on, since the previous page may have turned
                // it off.
                binding.refresh.setLoadMore(true);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Scroll events are listened for only once the tabs exist, because onScrollChanged reads
        // each tab's custom view.
        binding.mScrollView.setScrollViewListener(this);
    }

    private void initClick() {

        // Opens the search result screen for companies with an empty title.
        binding.rIvmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("type", "company");
                StartActivity(ActivitySearchResult.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                binding.refresh.setLoadMore(true);
                // The remembered height is cleared so the next reported height is compared with 0.
                height = 0;
                // Refresh and load-more are routed to the fragment of the page currently shown.
                // Without categories there is no page, and the spinner is finished at once.
                if (fragmentlist.isEmpty())
                    binding.refresh.finishRefresh();
                else
                    fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (fragmentlist.isEmpty())
                    binding.refresh.finishRefreshLoadMore();
                else
                    fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }

    //请求分类数据
    private void requestClassifyData() {
        // Shows the loader. stopLoad in either reply callback hides it.
        startLoad(4);
        String url = "apps/company/category/v15";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(json);
            if (object.optInt("code") == 40000) {
                mShopClassEntity = JSON.parseObject(json, ShopClassEntity.class);
                // Appends rather than replaces: each category adds one entry to each of ids,
                // mDatas and imgs, in server order.
                for (int i = 0; i < mShopClassEntity.getList().getCategory().size(); i++) {
                    ids.add(mShopClassEntity.getList().getCategory().get(i).getCategory_id());
                    mDatas.add(mShopClassEntity.getList().getCategory().get(i).getName());
                    imgs.add(mShopClassEntity.getList().getCategory().get(i).getLogo());
                }
                // The handler builds the tabs only after the loop, so the lists are complete when
                // initFragment reads them.
                handler.sendEmptyMessage(1);
                // The carousel is read from list.carousel. Without that key the carousel view is
                // hidden.
                if (object.getJSONObject("list").has("carousel"))
                    initCycle();
                else
                    binding.imagecycleview.setVisibility(View.GONE);
            } else
                Toast(object.optString("hint"));
        } catch (JSONException ex) {
            // 异常处理代码
            ex.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On failure the tabs are never built, so fragmentlist stays empty and pull-to-refresh
        // just finishes its spinner.
        stopLoad();
    }

    public void onEventMainThread(HideImgEvent messageEvent) {
        if (messageEvent.getMsg().equals("FragmentShopClassifyListItem")) {
            // Events are matched on message name and on the id of the page now shown, so a late
            // reply from a hidden page does not resize the pager.
            if (ids.get(binding.pager.getCurrentItem()).equals(messageEvent.getmId())) {
                ViewGroup.LayoutParams params = binding.pager.getLayoutParams();
                // The pager takes the child's reported height, so the whole list is laid out
                // inside the scroll view.
                params.height = messageEvent.getHeight();
                binding.pager.setLayoutParams(params);

                // Example: a load-more returning no rows reports the same height as before, say
                // 1200 then 1200, so load-more is switched off. A changed height keeps it on.
                if (height == messageEvent.getHeight())
                    binding.refresh.setLoadMore(false);
                else
                    binding.refresh.setLoadMore(true);
                height = messageEvent.getHeight();
                // Both spinners are finished, whichever of refresh or load-more was running.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx,
                                int oldy) {

        // The 200dp threshold is converted to pixels for this screen.
        int h = CommonUntil.dip2px(context, 200);
        if (y > h) {
            // Views move only when the tabs are not already in mGroupTop1, so further scroll
            // events above the threshold do nothing.
            if (binding.tabs.getParent() != mGroupTop1) {
                // The other holder is emptied first because a view can have only one parent when
                // it is added.
                mGroupTop2.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    // Stops at the first tab whose icon is already gone. Otherwise it hides the
                    // carousel and this tab's icon.
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() == View.GONE)
                        break;

                    binding.imagecycleview.setVisibility(View.GONE);
                    binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                }
                // The order of adding sets the layout order: carousel, then tabs, then bottom.
                mGroupTop1.addView(binding.imagecycleview);
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);

            }
        } else {
            // Mirror of the branch above: at or below the threshold the views return to
            // mGroupTop2, and the icons, and the carousel when it has entries, are shown again.
            if (binding.tabs.getParent() != mGroupTop2) {
                // The upper holder is emptied so the views can be added back to mGroupTop2.
                mGroupTop1.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() == View.VISIBLE)
                        break;

                    binding.imagecycleview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.VISIBLE);
                }
                mGroupTop2.addView(binding.imagecycleview);
                mGroupTop2.addView(binding.tabs);
                mGroupTop2.addView(bottom);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference and stops receiving height events.
        activityShopClassify = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pager adapter over the prebuilt children. The page count and titles come from mDatas.
     */
    class TabAdapterMy extends FragmentStatePagerAdapter {

        private List<FragmentShopClassifyListItemTp15> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentShopClassifyListItemTp15> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the prebuilt child for the page instead of creating one.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        // Builds a tab view showing the category logo and name
        public View getTabView(int position) {
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = v.findViewById(R.id.title_tv);
            ImageView img = v.findViewById(R.id.img);
            // The logo and name are taken from imgs and mDatas at the same index.
            LoadImage(img, imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }

    }

}
