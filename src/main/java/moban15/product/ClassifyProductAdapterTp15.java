/*
 * Binds a category's child entries to rows of classify_name_item, each showing the child's name,
 * and passes taps to the listener set with setOnItemClickLitener. The list is kept as passed, and
 * its size is the row count.
 */
package moban15.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.entity.ClassifyEntity.ListBean.CategoryBean.ChildBean;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * A category's children one a row, by name.
 */
public class ClassifyProductAdapterTp15 extends RecyclerView.Adapter<ClassifyProductAdapterTp15.ViewHolder> {
    private final Context context;
    private final List<ChildBean> list;
    /**
     * May stay null, and taps are then ignored; the click lambda reads it on each tap, so it can
     * be set or swapped after binding.
     */
    private OnItemClickLitener onItemClickLitener;

    public ClassifyProductAdapterTp15(Context context, List<ChildBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // Uses getAdapterPosition, not the bound position, so a row moved since binding
                // reports where it is now; during a layout change it can be NO_POSITION (-1).
                onItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of classify_name_item must itself be a TextView, or this cast throws
            // ClassCastException.
            name = (TextView) itemView;
        }
    }
}
