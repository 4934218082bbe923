/*
 * Shows one section of the member page as a list, chosen by the "str" argument, and adds a logout
 * footer for the "column_more" section. Section data comes from JSON cached in shared preferences
 * under "tp15my", so the first display needs no request. Pull-to-refresh, or a pending "tp109"
 * flag at resume, fetches the member page again, writes the reply back to that cache and swaps the
 * section's items into the same ToolAdapter. The section pick runs in both onActivityCreated and
 * the response handler, and both write the shared item field.
 */
package moban15.my;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.activity.ActivityMainHome;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.Loger;
import com.friendcicle.RefreshFriendCicleEvent;
import com.view.event.FragmentMy;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentFragmentTool15Binding;

public class FragmentTool15 extends BaseCompanyFragment {
    FragmentFragmentTool15Binding binding;
    String str;

    MyNewEntity15.ListBean.SectionBean item;
    ToolAdapter mToolAdapter;
    private static final String URLMY = "apps/member/index/v15?token=";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_tool15, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        str = getArguments().getString("str");

        Loger.e("aaa FragmentTool15 onActivityCreated:str " + str);

       // Expects the cache to already hold a member-page reply with a section of this type,
       // because nothing in this method fetches it first.
       final String s = LSharePreference.getInstance(context).getString("tp15my");
        MyNewEntity15 mEntity = JSON.parseObject(s, MyNewEntity15.class);

        // The loop does not stop at a match, so if two sections share the type the last one wins.
        for (int i = 0; i < mEntity.getList().getSection().size(); i++) {
            MyNewEntity15.ListBean.SectionBean bean = mEntity.getList().getSection().get(i);
            if(bean.getSection_type().equals(str)){
                item = bean;
            }
        }

        mToolAdapter = new ToolAdapter(context,item.getSection_items());
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mToolAdapter);

        if (str.equals("column_more")) {
            footerView = View.inflate(context, R.layout.rv_foot_out, null);
            Button out_btn = footerView.findViewById(R.id.btn_out_login);
            mToolAdapter.addFooterView(footerView);
            out_btn.setOnClickListener(view -> {
                final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage(getString(R.string.tips_loginout))
                        .setPositiveButton(getString(R.string.confirm),
                                (dialog, which) -> {
                                    RongIM.getInstance().logout();
                                    UserUntil.OutLogin(context);
                                    LSharePreference.getInstance(context).setBoolean("isOne", true);
                                    StartActivity(ActivityMainHome.class);
                                    EventBus.getDefault().post(new RefreshFriendCicleEvent("home_finish"));
                                    dialog.dismiss();
                                })
                        .setNegativeButton(getString(R.string.cancle),
                                (dialog, which) -> dialog.dismiss()).create();
                builder.create().show();
            });
        }

        // The list shows one section with no paging, so only pull-to-refresh is enabled.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Posts a "tp15my1" event and reloads this section. The spinner stops at once,
                // before the reply arrives, and a failed reload leaves the old items in place.
                EventBus.getDefault().post(new FragmentMy("tp15my1"));
                initData();
                binding.refresh.finishRefresh();
            }
        });


    }

    /**
     * Fetches the member page with request type 7. If the reply's "code" is not "40000", the body
     * cannot be parsed, or the network fails, the cache and the list stay unchanged.
     */
    public void initData() {
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String s, Object mClass) {
                try {
                    if(new JSONObject(s).optString("code").equals("40000")) {
                        // The raw reply is cached before parsing, so the next onActivityCreated
                        // starts from the newest data.
                        LSharePreference.getInstance(context).setString("tp15my", s);
                        MyNewEntity15 mEntity = JSON.parseObject(s, MyNewEntity15.class);

                        for (int i = 0; i < mEntity.getList().getSection().size(); i++) {
                            MyNewEntity15.ListBean.SectionBean bean = mEntity.getList().getSection().get(i);
                            if(bean.getSection_type().equals(str)){
                                item = bean;
                            }
                        }

                        // Puts the new items into the existing adapter rather than building a new
                        // one.
                        mToolAdapter.setNewData(item.getSection_items());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, URLMY + UserUntil.getToken(context), null,null,7);
    }
    @Override
    public void onResume() {
        super.onResume();
        // "tp109" works as a one-shot reload flag: it is cleared before the request, so each
        // non-empty value triggers exactly one reload.
        String reload = LSharePreference.getInstance(context).getString("tp109");
        if (!TextUtils.isEmpty(reload)){
            LSharePreference.getInstance(context).setString("tp109","");
            initData();
        }
    }
    View footerView = null;


    /**
     * Reports whether the list can scroll further in the given direction, and returns false when
     * the list view is null.
     */
    public boolean canScrollVertically(int direction) {
        return binding.rv != null && binding.rv.canScrollVertically(direction);
    }

    /**
     * Smooth-scrolls the list vertically by y pixels, and does nothing when the list view is null.
     */
    public void onFlingOver(int y, long duration) {
        if( binding.rv != null) {
            binding.rv.smoothScrollBy(0, y);
        }
    }
}
