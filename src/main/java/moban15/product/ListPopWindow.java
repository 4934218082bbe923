/*
 * Builds a focusable popup sized to its content from list_pop_pro, whose root must be a ListView,
 * and fills it with the category names in the given order. A tap closes the popup and then reports
 * the row position, which matches the index in the categories list.
 */
package moban15.product;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.entity.ClassifyEntity.ListBean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.stcyz.R;

/**
 * Popup of the category names, one 35dp row each; a tap reports its position and closes it.
 */
public class ListPopWindow extends PopupWindow {
    private IOnItemSelectListener itemListener;

    public ListPopWindow(Context context, List<CategoryBean> categories) {
        super(LayoutInflater.from(context).inflate(R.layout.list_pop_pro, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set alongside outside touch, so a tap outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_text_white)));
        setOutsideTouchable(true);
        List<String> names = new ArrayList<>();
        // Only the names are copied, so later changes to the categories do not reach the popup's
        // rows.
        for (CategoryBean category : categories) {
            names.add(category.getName());
        }
        // The content view is the inflated root, so this cast fails unless that root is a
        // ListView.
        ListView list = (ListView) getContentView();
        list.setAdapter(new ArrayAdapter<>(context, R.layout.classify_name_item, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses first, so the listener runs with the popup already closed; with no
            // listener set, a tap only closes it.
            dismiss();
            if (itemListener != null) {
                itemListener.onItemClick(position);
            }
        });
    }

    public void setItemListener(IOnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }
}
