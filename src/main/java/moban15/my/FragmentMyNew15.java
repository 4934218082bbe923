package moban15.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityFocusPerson;
import com.activity.ActivityFriendCicleHistoryNew;
import com.activity.ActivityMyMessage;
import com.activity.ActivityPersonData;
import com.activity.ActivityShoppingCar;
import com.adapter.MyViewPagerAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.Loger;
import com.friendcicle.RefreshFriendCicleEvent;
import com.google.gson.Gson;
import com.view.event.FragmentMy;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentMyNew15Binding;

public class FragmentMyNew15 extends BaseFragment {
    private static final String ARG_LAST_SCROLL_Y = "arg.LastScrollY";

    private FragmentMyNew15Binding mBinding = null;
    private MyNewEntity15 mEntity = new MyNewEntity15();

    private static final int REQUEST_FRAGMENTMY = 0;
    private static final int REQUEST_MSG_NUM = 2;
    private static final int REQUEST_APPLY = 4;
    private static final int RESULT_FRAGMENTMY = 1;
    private static final int RESULT_MSG_NUM = 3;
    private static final int RESULT_APPLY = 5;

    private int rongcount = 0;

    private static final String URLMY = "apps/member/index/v15?token=";//会员首页接口

    private List<BaseCompanyFragment> fragmentList = new ArrayList<>();
    private String[] mTitleSelect;
    private TabAdapterMy tabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_new15, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        startLoad(1);
        if (LSharePreference.getInstance(context).getString("index_template").equals("1") && UserUntil.getGuideMy(context).equals("")) {
            stopLoad();
            mBinding.ivImage.setVisibility(View.VISIBLE);
            UserUntil.setGuideMy(context, "guidemy");
        }

        if (savedInstanceState != null) {
            final int y = savedInstanceState.getInt(ARG_LAST_SCROLL_Y);
            mBinding.mScrollableLayout.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.mScrollableLayout.scrollTo(0, y);
                }
            });
        }
        initData1();
        initClick();
    }

    private void initClick() {
        mBinding.include.btnOk.setOnClickListener(v -> {
            startLoad(1);
            initData();
        });

        mBinding.ivImage.setOnClickListener(v -> mBinding.ivImage.setVisibility(View.GONE));

    }

    public void initData1() {
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String json, Object mClass) {
                try {
                    JSONObject obj = new JSONObject(json);
                    if (obj.optString("code").equals("40000")) {
                        LSharePreference.getInstance(context).setString("tp15my", json);//存储个人中心数据
                        onSuccess(type, json);

                        //融云
                        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer integer) {
                                onRongNum(integer);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        //融云

                    } else if (obj.optString("code").equals("40004")) {  //此处判断登录失败
                        onLoginOut();
                    } else {
                        onLoginOut();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                onError();
            }
            //我的交易个人中心
        }, URLMY + UserUntil.getToken(context), null, null, 7);
    }

    public void initData() {
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String json, Object mClass) {
                try {
                    JSONObject obj = new JSONObject(json);
                    if (obj.optString("code").equals("40000")) {
                        stopLoad();
                        mBinding.include.layout.setVisibility(View.GONE);
                        LSharePreference.getInstance(context).setString("tp15my", json);
                        mEntity = JSON.parseObject(json, MyNewEntity15.class);

                        memberInfo();
                        if (tabAdapter == null)
                            initFragment();

                        //融云
                        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer integer) {
                                onRongNum(integer);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        //融云

                    } else if (obj.optString("code").equals("40004")) {  //此处判断登录失败
                        onLoginOut();
                    } else {
                        onLoginOut();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                onError();
            }
            //我的交易个人中心
        }, URLMY + UserUntil.getToken(context), null, null, 7);
    }

    private void initNum() {
        try {
            if (mEntity.getList().getMember_info().getMessage_count() == null
                    || mEntity.getList().getMember_info().getMessage_count().equals("")) {
                return;
            }
            if (!mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount != 0) {
                EventBus.getDefault().post(new RefreshFriendCicleEvent("1"));
            } else if (mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount != 0) {
                EventBus.getDefault().post(new RefreshFriendCicleEvent("1"));
            } else if (!mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount == 0) {
                EventBus.getDefault().post(new RefreshFriendCicleEvent("1"));
            } else if (rongcount == 0) {
                EventBus.getDefault().post(new RefreshFriendCicleEvent("0"));
            } else {
                EventBus.getDefault().post(new RefreshFriendCicleEvent("0"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRAGMENTMY && resultCode == RESULT_FRAGMENTMY) {
            initData();
            Log("xx刷新方法initData");
        } else if (requestCode == REQUEST_MSG_NUM && resultCode == RESULT_MSG_NUM) {
            initData();
            Log("xx刷新消息数目  ");
        } else if (requestCode == REQUEST_APPLY && resultCode == RESULT_APPLY) {
            initData();
            Log("xx提交申请刷新  ");
        }
        stopLoad();
    }

    public void onEventMainThread(FragmentMy event) {
        if (event.getType().equals("1")) {
            initData();
        }
        if (event.getType().equals("tp15my1")) {
            Loger.e("aaa FragmentMyNew15 onEventMainThread:刷新tp15 ");
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onSuccess(int type, String json) {
        stopLoad();
        mBinding.include.layout.setVisibility(View.GONE);
        mEntity = JSON.parseObject(json, MyNewEntity15.class);
        LSharePreference.getInstance(context).setString("tp15my", JSON.toJSONString(mEntity));
        memberInfo();
        initFragment();
    }

    private void initFragment() {
        mTitleSelect = new String[]{"我的订单", "我的店铺", "常用工具", "更多服务"};
        FragmentOrder15 fragmentOrder15 = new FragmentOrder15();
        fragmentList.add(fragmentOrder15);

        FragmentTool15 frag2 = new FragmentTool15();
        Bundle bundle = new Bundle();
        bundle.putString("str", "column_company");
        frag2.setArguments(bundle);
        fragmentList.add(frag2);

        FragmentTool15 frag3 = new FragmentTool15();
        Bundle bundle3 = new Bundle();
        bundle3.putString("str", "column_tools");
        frag3.setArguments(bundle3);
        fragmentList.add(frag3);

        FragmentTool15 frag4 = new FragmentTool15();
        Bundle bundle4 = new Bundle();
        bundle4.putString("str", "column_more");
        frag4.setArguments(bundle4);
        fragmentList.add(frag4);
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentList);
        mBinding.viewpager.setAdapter(tabAdapter);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }


    private void memberInfo() {

        if (mEntity.getList().getSection().get(0).getSection_type().equals("member_info")) {//获取登录数据时给的详情页面在第一个位置
            if (!mEntity.getList().getSection().get(0).getSection_bgimg().equals("")) {
                ImageLoad.glideLoader(context, mBinding.ivBgimg, mEntity.getList().getSection().get(0).getSection_bgimg());//背景图
                mBinding.tvUsername.setTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
            }
            mBinding.tvUsername.setText(mEntity.getList().getSection().get(0).getSection_title());//显示的
            if (!mEntity.getList().getSection().get(0).getSection_icon().equals(""))
                ImageLoad.getInstance().displayImage(context, mBinding.ivHead, mEntity.getList().getSection().get(0).getSection_icon());//头像
            mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    bundle.putString("myInfo", gson.toJson(mEntity));
                    StartActivity(ActivityPersonData.class, bundle);
                }
            });
            if (mEntity.getList().getSection().get(0).getSection_items().size() > 0 && !mEntity.getList().getSection().get(0).getSection_items().get(0).getIcon().equals("")) {
                ImageLoad.getInstance().displayImage(context, mBinding.message, mEntity.getList().getSection().get(0).getSection_items().get(0).getIcon());//消息图
            }
            if (mEntity.getList().getSection().get(0).getSection_items().size() > 1 && !mEntity.getList().getSection().get(0).getSection_items().get(1).getIcon().equals("")) {
                ImageLoad.getInstance().displayImage(context, mBinding.ivG, mEntity.getList().getSection().get(0).getSection_items().get(1).getIcon());//购物车图
            }
            initClickmem(mEntity.getList().getSection().get(0), mBinding.ivG, mBinding.message);
        }

        if (mEntity.getList().getSection().get(1).getSection_type().equals("row_two")) {//获取登录数据时给的二楼页面在第二个位置
            ImageLoad.getInstance().displayImage(context, mBinding.ivImageTwo, mEntity.getList().getSection().get(1).getSection_items().get(0).getIcon());
            ImageLoad.getInstance().displayImage(context, mBinding.ivImageTwo2, mEntity.getList().getSection().get(1).getSection_items().get(1).getIcon());
            mBinding.tvTitleTwo.setText(mEntity.getList().getSection().get(1).getSection_items().get(0).getTitle());
            mBinding.tvTitleTwo2.setText(mEntity.getList().getSection().get(1).getSection_items().get(1).getTitle());
            if (!TextUtils.isEmpty(mEntity.getList().getSection().get(1).getSection_items().get(0).getBgimg())) {
                ImageLoad.getInstance().displayImage(context, mBinding.iconRowTwoBgimg, mEntity.getList().getSection().get(1).getSection_items().get(0).getBgimg());
            } else {
                mBinding.llRowTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.app_home_color));
            }
            mBinding.llItem.setOnClickListener(view -> initClickin(mEntity.getList().getSection().get(1).getSection_items().get(0)));
            mBinding.llItem2.setOnClickListener(view -> initClickin(mEntity.getList().getSection().get(1).getSection_items().get(1)));
        } else {
            mBinding.llRowTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mEntity.getList().getMember_info().getMessage_count()) && Integer.valueOf(mEntity.getList().getMember_info().getMessage_count()) > 0) {
            mBinding.TvNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.TvNum.setVisibility(View.GONE);
        }
    }

    private void initClickmem(final MyNewEntity15.ListBean.SectionBean item, ImageView iv_g, ImageView message) {
        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) return;
                if (item.getSection_items().size() != 2) return;
                if (item.getSection_items().get(1).getHref().equals("mine_cart")) {//购物车和信息详情页面在第一个位置，获取登录数据时给的
                    CommonUntil.StartActivity(context, ActivityShoppingCar.class);
                } else if (item.getSection_items().get(1).getHref().equals("mine_message")) {
                    Intent intent = new Intent(context, ActivityMyMessage.class);
                    startActivityForResult(intent, REQUEST_MSG_NUM);
                }
            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) return;
                if (item.getSection_items().get(0).getHref().equals("mine_cart")) {
                    CommonUntil.StartActivity(context, ActivityShoppingCar.class);
                } else if (item.getSection_items().get(0).getHref().equals("mine_message")) {
                    Intent intent = new Intent(context, ActivityMyMessage.class);
                    startActivityForResult(intent, REQUEST_MSG_NUM);
                }
            }
        });
    }

    private void initClickin(final MyNewEntity15.ListBean.SectionBean.SectionItemsBean item) {
        if (item.getHref().equals("mine_home")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", "");//标记为自己
            StartActivity(ActivityFriendCicleHistoryNew.class, bundle);
        }
        if (item.getHref().equals("mine_focus")) {
            StartActivity(ActivityFocusPerson.class);
        }
    }

    public void onRongNum(int num) {
        rongcount = num;
        Loger.e("---Rongyun-" + num);
        initNum();
    }

    public void onLoginOut() {//融云断开
        Loger.e("onLoginOut");
        stopLoad();
        //断开融云
        RongIM.getInstance().logout();
        UserUntil.OutLogin(context);
    }

    public void onError() {
        stopLoad();
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }

    class TabAdapterMy extends MyViewPagerAdapter {
        private List<BaseCompanyFragment> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<BaseCompanyFragment> fragmentList) {
            super(fm, fragmentList);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseCompanyFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mTitleSelect.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleSelect[position];
        }
    }
}
