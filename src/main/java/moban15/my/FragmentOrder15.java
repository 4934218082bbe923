package moban15.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentFragmentOrderBinding;

/**
 * Shows a paged list of orders for one state. Becoming visible or pulling to refresh reloads page
 * 1 and replaces the list, and load-more appends the next page.
 */
public class FragmentOrder15 extends BaseCompanyFragment implements IHttpRequest,
        OrderAdapter.RefreshData  {
    private FragmentFragmentOrderBinding binding = null;
    private String id = "-2";
    private int page = 1;
    private OrderEntity orderEntity = new OrderEntity();
    private List<OrderEntity.ListBean.OrderListBean> list = new ArrayList<>();
    /**
     * True when the latest request is a later page to append; false when it replaces the list
     * and rebuilds the adapter. Each request also carries it as its type, 1 or 0, so a response
     * is handled as the kind of request that asked for it.
     */
    private boolean flag = false;
    private OrderAdapter adapter = null;

    /**
     * Message 1 shows the loading indicator; this class never sends it itself.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                startLoad(1);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }

    private void initData() {
        // Reads page and id when the URL is built, so callers set them first; page 3 gives
        // "&page=3&state=-2".
        final String url = "apps/order/index?token=" + UserUntil.getToken(context)
                + "&page=" + page + "&state=" + id;
        httpGetRequset(this, url, OrderEntity.class, null, flag ? 1 : 0);
    }

    private void initClick() {
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                binding.refresh.setLoadMore(true);
                // Clear, then reset flag and page before the request, so the response replaces
                // rather than appends.
                if (list.size() > 0){
                    list.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
                startLoad(1);
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Page advances before the request; if it comes back empty it stays advanced until
                // the next refresh resets it to 1. Without a first page there is nothing to add to.
                if (adapter == null) {
                    binding.refresh.finishRefreshLoadMore();
                    return;
                }
                flag = true;
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Hides the indicator before branching so every success path stops it.
        stopLoad();
            orderEntity = JSON.parseObject(s, OrderEntity.class);
            // An error answer, such as an expired login, has no list and ends as a failure.
            if (orderEntity.getList() == null) {
                requestFailure(null, null);
                return;
            }
            if (type == 1) {
                // An empty page ends paging; only onRefresh turns load-more back on.
                if (orderEntity.getList().getOrder_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                } else {
                    list.addAll(orderEntity.getList().getOrder_list());
                    // Load-more is only asked once a first-page response created adapter.
                    adapter.notifyDataSetChanged();
                }
            } else {
                list = orderEntity.getList().getOrder_list();
                adapter = new OrderAdapter(context, list);
                adapter.setRefreshData(this);
                binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
                binding.rvorder.setAdapter(adapter);
            }
            // Both are finished because either gesture may have started this request.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed later page is asked for again by the next load-more.
        if (flag)
            page--;
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            flag = false;
            page = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {
        flag = false;
        page = 1;
        startLoad(1);
        initData();
    }

    /**
     * Reports false without a list view so the parent takes the scroll.
     */
    public boolean canScrollVertically(int direction) {
        return binding.rvorder != null && binding.rvorder.canScrollVertically(direction);
    }

    public void onFlingOver(int y, long duration) {
        if( binding.rvorder != null) {
            binding.rvorder.smoothScrollBy(0, y);
        }
    }
}
