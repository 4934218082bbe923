/*
 * Holds the category list by reference and keeps one selected index, which starts at 0 so the
 * first row is marked before any tap. changeSelected stores a new index and redraws the visible
 * rows. getView then compares each position with the index and picks the background and text
 * colours.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.entity.ClassifyEntity.ListBean.CategoryBean;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * The category names, one a row; the selected row is marked white with red text.
 */
public class ClassifylistAdapter extends BaseAdapter {
    private final List<CategoryBean> list;
    private final Context context;
    /**
     * An index outside the list marks no row.
     */
    private int selected = 0;

    public ClassifylistAdapter(List<CategoryBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Both the old and the new row have to be rebound, so the whole visible list is redrawn.
     */
    public void changeSelected(int position) {
        selected = position;
        notifyDataSetChanged();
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
        // Ids are just positions and aren't stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when there is one. The root of classify_name_item has to be the
        // TextView itself.
        TextView name = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.classify_name_item, parent, false));
        name.setText(list.get(position).getName());
        // Both colours are set on every bind, because a recycled row may still carry the selected
        // look of another position.
        name.setBackgroundColor(ContextCompat.getColor(context, position == selected ? R.color.app_text_white : R.color.app_bg_grey));
        name.setTextColor(ContextCompat.getColor(context, position == selected ? R.color.app_text_red : R.color.app_text_bar));
        return name;
    }
}
