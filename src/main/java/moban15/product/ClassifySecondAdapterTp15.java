package moban15.product;

import android.content.Context;
import android.view.View;

import com.entity.ClassifyEntity.ListBean.CategoryBean.ChildBean;

import java.util.List;

/**
 * A category's children as grid cells, by name: the cells of ClassifyProductAdapterTp15 under
 * their own listener.
 */
public class ClassifySecondAdapterTp15 extends ClassifyProductAdapterTp15 {
    public ClassifySecondAdapterTp15(Context context, List<ChildBean> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        setOnItemClickLitener(onItemClickListener::OnItemClick);
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
