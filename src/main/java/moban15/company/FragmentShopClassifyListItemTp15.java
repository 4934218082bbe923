/*
 * Lists the companies of one shop category, fetched page by page from apps/company/index using the
 * category id found in the fragment's arguments. The parent list fragment drives refresh and
 * load-more. Each response either replaces or extends list, then posts a handler message that
 * rebinds or notifies the adapter. After each redraw the handler measures the list and posts a
 * HideImgEvent carrying that height and the category id on the EventBus. The parent uses it to
 * size its pager and finish its spinners. flag tells whether the pending request appends
 * (load-more) or replaces (refresh).
 */
package moban15.company;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.adapter.ShopClassifyAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.entity.ShopClassifyEntity;
import com.friendcicle.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentShopClassifyListItemBinding;

@NBSInstrumented
public class FragmentShopClassifyListItemTp15 extends BaseFragment implements IHttpRequest{

    private FragmentShopClassifyListItemBinding binding = null;
    /**
     * Category id sent as the cid query parameter. It is read from the arguments again on every
     * request.
     */
    private String id = "";
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list = new ArrayList<ShopClassifyEntity.ListBean.CompanyListBean>();
    private ShopClassifyAdapter adapter;
    /**
     * True while the pending request is a load-more, so its result is appended and a failure rolls
     * page back.
     */
    private boolean flag = false;
    /**
     * 1-based page number sent to the server. onRefresh resets it, and onLoadMore advances it
     * before requesting.
     */
    private int page = 1;
    /**
     * Never reassigned in this class, so it stays empty. Because of that, an empty result only
     * posts the height and shows no no-data toast.
     */
    private String title = "";
    /**
     * Message 1 builds a new adapter over list, 2 notifies the existing adapter, 4 measures and
     * posts the height, and 5 shows the loader. Messages 1 and 2 both chain to 4, so every redraw
     * reports its height.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A new adapter is needed because, after a refresh, list refers to the parsed list
                // object and no longer to the one an earlier adapter holds.
                adapter = new ShopClassifyAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 4) {
                // The measured height is posted with this page's id, so the parent can check that
                // it belongs to the page being shown.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                EventBus.getDefault().post(new HideImgEvent("FragmentShopClassifyListItem",height,id));
            } else if (msg.what == 5) {
                startLoad(4);
            }
        }

    };
    private ShopClassifyEntity entity;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_classify_list_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }

    /**
     * Starts over at page 1 with an emptied list and flag cleared, so the response replaces list
     * and message 1 rebuilds the adapter.
     */
    public void onRefresh() {
        if (list != null)
            list.clear();
        flag = false;
        page = 1;
        requestData();
    }

    /**
     * Example: after pages 1 and 2 have loaded, page becomes 3; if the request then fails,
     * requestFailure sets it back to 2.
     */
    public void onLoadMore() {
        flag = true;
        page++;
        requestData();
    }

    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // When CommonUntil.onClick() returns true the navigation is skipped. The trace
                // exit is still called on both branches.
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onItemClickExit();
                } else {
                    Bundle bundle = new Bundle();
                    // position indexes list directly, so the adapter's rows must stay in list
                    // order.
                    bundle.putString("id", list.get(position).getCompany_id());
                    GoToActivity.gotoCompany(context, bundle);
                    NBSEventTraceEngine.onItemClickExit();
                }
            }
        });
    }

    private void requestData() {
        if (getArguments() != null) {
            // The parent sets this per category. It is read here, as the pager makes the first
            // page visible before its view exists. Without arguments id stays empty and the cid
            // query parameter is sent empty.
            id = getArguments().getString("id");
        }
        // Example: with id 7 on page 2 the path becomes apps/company/index?&title=&cid=7&page=2.
        String url = "apps/company/index?";
        url += "&title=" + title;
        url += "&cid=" + id;
        url += "&page=" + page;
        httpGetRequset(this, url, null, null, 0);
    }

    /**
     * Each time the page becomes visible, the loader is shown through message 5 and the list is
     * reloaded from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handler.sendEmptyMessage(5);
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(json);
            // 40000 is the success code. Any other code shows the server's hint and posts no
            // height.
            if (object.optInt("code") == 40000) {
                entity = JSON.parseObject(json, ShopClassifyEntity.class);
                // An empty page with a search title clears the list and redraws it. Without a
                // title, only the height is posted so the parent's spinners finish. A load-more's
                // page counter is not rolled back here.
                if (entity.getList().getCompany_list().size() == 0) {
                    if (!title.equals("")) {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    } else
                        handler.sendEmptyMessage(4);
                } else {
                    // Load-more appends and notifies. A refresh adopts the parsed list as list and
                    // rebuilds the adapter through message 1.
                    if (flag) {
                        list.addAll(entity.getList().getCompany_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        list = entity.getList().getCompany_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else
                Toast(object.optString("hint"));
        } catch (JSONException ex) {
            // 异常处理代码
            ex.printStackTrace();
            // The height is still posted, so the parent finishes its spinner.
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // This stops the loader and gives back a failed load-more's page. No height is posted, so
        // the parent's refresh spinner is not finished here.
        stopLoad();
        if (flag)
            page--;
    }

}
