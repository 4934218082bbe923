/*
 * Binds product entries to cells of classify_product_item. Each cell gets its image through
 * ImageLoad, its title, and its price after a yuan sign, and taps are passed to
 * OnItemClickLitener. The list is used as passed, and its size is the cell count.
 */
package moban15.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.ProductEntity.ListBean.ProductListBean;

import java.util.List;

import org.obvaren.stcyz.R;

/**
 * The products as grid cells: image, title and price.
 */
public class IsClassifyProductAdapterTp15 extends RecyclerView.Adapter<IsClassifyProductAdapterTp15.ViewHolder> {
    private final Context context;
    private final List<ProductListBean> list;
    /**
     * May stay null, and taps are then ignored; it is read at tap time, so it can be set after
     * binding.
     */
    private OnItemClickLitener onItemClickLitener;

    public IsClassifyProductAdapterTp15(Context context, List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProductListBean product = list.get(position);
        // Runs on every bind, because a recycled cell's ImageView still holds the image of its
        // previous product.
        ImageLoad.getInstance().displayImage(context, holder.img, product.getImg());
        holder.title.setText(product.getTitle());
        // The price is shown as given after the sign, so "12.50" becomes "¥12.50", and a null
        // price prints "¥null".
        holder.price.setText("¥" + product.getPrice());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // The position is read at tap time, so it follows moves since binding and can be
                // NO_POSITION (-1) mid-layout.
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
        final ImageView img;
        final TextView title;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            // The layout must hold views with the ids img, title and price; a missing one is null
            // here and fails on the first bind.
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
        }
    }
}
