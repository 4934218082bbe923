/*
 * Binds each item of a member-page section to a row that holds its own nested list. At every bind,
 * a new ToolItemAdapter is built from this adapter's whole data list plus the item's href and
 * title.
 */
package moban15.my;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.obvaren.stcyz.R;

public class ToolAdapter extends BaseQuickAdapter<MyNewEntity15.ListBean.SectionBean.SectionItemsBean> {


    String s;
    private ToolItemAdapter    mAdapter;
    Context mContext;

    public ToolAdapter(Context context,List<MyNewEntity15.ListBean.SectionBean.SectionItemsBean> data) {
        super(R.layout.rv_section, data);
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MyNewEntity15.ListBean.SectionBean.SectionItemsBean itemsBean) {
        // Rows are kept out of recycling, so each row keeps the nested list it was bound with.
        baseViewHolder.setIsRecyclable(false);
        RecyclerView rv_view = baseViewHolder.getView(R.id.rv_view);
        // mAdapter is overwritten on every bind and holds only the latest row's adapter.
        mAdapter = new ToolItemAdapter(mContext, R.layout.rv_tool, getData(), itemsBean.getHref(),itemsBean.getTitle());
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        rv_view.setAdapter(mAdapter);

    }
}
