/*
 * Keeps the company list by reference and inflates shop_classify_item only when there is no
 * recycled row. Each bind sets the name text and asks ImageLoad for the logo.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.ShopClassifyEntity.ListBean.CompanyListBean;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * A row per company: its logo and name.
 */
public class ShopClassifyAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Read on every getCount and getView, so changes to it show after the adapter is notified.
     */
    private final List<CompanyListBean> list;

    public ShopClassifyAdapter(Context context, List<CompanyListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its name and logo are reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_classify_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(list.get(position).getName());
        // Called on every bind, including recycled rows, so each row requests the logo for its own
        // position.
        ImageLoad.getInstance().displayImage(context, convertView.findViewById(R.id.ivImage), list.get(position).getLogo());
        return convertView;
    }
}
