/*
 * BaseQuickAdapter inflates layoutResId for each item and calls convert to fill it. convert sets
 * the title and image and attaches a click handler. That handler repacks the item's link fields
 * into the map form ClassUtils.setImageClick reads and opens it as a one-entry list.
 */
package com.adapter.homeadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ClassUtils;
import com.common.ImageLoad;
import com.entity.HomeNewEntity.ListBean.SectionBean;
import com.entity.HomeNewEntity.ListBean.SectionBean.SectionDatasBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.stcyz.R;

/**
 * A home section's items in the layout its type picks: each item's title and image; a tap opens
 * the item as a carousel entry is opened.
 */
public class HomeNewItemAdapter extends BaseQuickAdapter<SectionDatasBean> {
    /**
     * Used both to load images and to start the opened screen.
     */
    private final Context context;

    public HomeNewItemAdapter(Context context, int layoutResId, List<SectionDatasBean> data, String type, SectionBean section) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SectionDatasBean item) {
        holder.setText(R.id.title, item.getTitle());
        ImageLoad.getInstance().displayImage(context, holder.getView(R.id.img), item.getImg());
        // Set on every bind, replacing the listener of a recycled row, so a tap opens the item now
        // bound.
        holder.getConvertView().setOnClickListener(v -> {
            // The keys have to match the names ClassUtils.setImageClick reads: href_model, data_id
            // and href.
            Map<String, String> entry = new HashMap<>();
            entry.put("data_id", item.getData_id());
            entry.put("href_type", item.getHref_type());
            entry.put("href_model", item.getHref_model());
            entry.put("href", item.getHref());
            // setImageClick takes a list and a position, so the single entry goes in a one-element
            // list at index 0.
            ArrayList<Map<String, String>> entries = new ArrayList<>();
            entries.add(entry);
            ClassUtils.setImageClick(context, entries, 0);
        });
    }
}
