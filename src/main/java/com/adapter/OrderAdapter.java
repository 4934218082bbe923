/*
 * Binds the order list, held by reference, to RecyclerView rows. Each row's holder looks up its
 * three TextViews once, when the row is created. Every bind then fills them from the order at that
 * position.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.entity.OrderEntity.ListBean.OrderListBean;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * A row per order: its number, state and total. The page that shows them reloads through
 * RefreshData.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private final Context context;
    private final List<OrderListBean> list;
    /**
     * Null until setRefreshData is called.
     */
    private RefreshData refreshData;

    public OrderAdapter(Context context, List<OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so layout params are resolved, but doesn't attach the view; RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean order = list.get(position);
        holder.number.setText(order.getOrder_no());
        holder.state.setText(order.getState_name());
        // The total is appended after a yuan sign, so a total of 12.5 shows as "¥12.5" with no
        // formatting.
        holder.total.setText("¥" + order.getTotal());
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so a caller that changes the list must tell the
        // adapter.
        return list.size();
    }

    public interface RefreshData {
        void refreshData();
    }

    /**
     * order_item has to contain order_no, state and total views, or the holder's fields are null
     * and binding fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView state;
        final TextView total;

        ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.order_no);
            state = itemView.findViewById(R.id.state);
            total = itemView.findViewById(R.id.total);
        }
    }
}
