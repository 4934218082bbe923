/*
 * Each binding layout has a case in two switches: one calls that binding class's static bind on a
 * view already inflated from it, and one maps the layout's root tag back to the same layout id.
 * The twelve layouts in both switches match one for one. Any unknown layout id or tag yields null
 * or 0 instead of an exception. The runtime is expected to call getLayoutId first and then pass
 * the id it gets to getDataBinder.
 */
package android.databinding;

import android.view.View;

import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.ActivityStringBinding;
import org.obvaren.stcyz.databinding.FragmentClassifyProduct15Binding;
import org.obvaren.stcyz.databinding.FragmentFragmentNearBinding;
import org.obvaren.stcyz.databinding.FragmentFragmentOrderBinding;
import org.obvaren.stcyz.databinding.FragmentFragmentShopClassifyLis15tBinding;
import org.obvaren.stcyz.databinding.FragmentFragmentShopClassifyListBinding;
import org.obvaren.stcyz.databinding.FragmentFragmentTool15Binding;
import org.obvaren.stcyz.databinding.FragmentHome15Binding;
import org.obvaren.stcyz.databinding.FragmentMyNew15Binding;
import org.obvaren.stcyz.databinding.FragmentShopClassifyListItemBinding;
import org.obvaren.stcyz.databinding.FragmentWebBinding;
import org.obvaren.stcyz.databinding.LayoutRetryBinding;

/**
 * Maps each binding layout to its binding class, and each root tag "layout/NAME_0" to its layout
 * id, for the data binding runtime (the class its annotation processor would generate).
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding: 14 and above keep the binding in the root view's tag. */
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Binds a single root view by calling the static bind of the class generated for layoutId and
     * passing the component through. For example, R.layout.fragment_web gives
     * FragmentWebBinding.bind(view, bindingComponent).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A new binding layout needs a case here and a matching "layout/NAME_0" case in
        // getLayoutId; with only one of the two, its view is never bound.
        switch (layoutId) {
            case R.layout.activity_string:
                return ActivityStringBinding.bind(view, bindingComponent);
            case R.layout.fragment_classify_product15:
                return FragmentClassifyProduct15Binding.bind(view, bindingComponent);
            case R.layout.fragment_fragment_near:
                return FragmentFragmentNearBinding.bind(view, bindingComponent);
            case R.layout.fragment_fragment_order:
                return FragmentFragmentOrderBinding.bind(view, bindingComponent);
            case R.layout.fragment_fragment_shop_classify_lis15t:
                return FragmentFragmentShopClassifyLis15tBinding.bind(view, bindingComponent);
            case R.layout.fragment_fragment_shop_classify_list:
                return FragmentFragmentShopClassifyListBinding.bind(view, bindingComponent);
            case R.layout.fragment_fragment_tool15:
                return FragmentFragmentTool15Binding.bind(view, bindingComponent);
            case R.layout.fragment_home15:
                return FragmentHome15Binding.bind(view, bindingComponent);
            case R.layout.fragment_my_new15:
                return FragmentMyNew15Binding.bind(view, bindingComponent);
            case R.layout.fragment_shop_classify_list_item:
                return FragmentShopClassifyListItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_web:
                return FragmentWebBinding.bind(view, bindingComponent);
            case R.layout.layout_retry:
                return LayoutRetryBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id with no case, so a plain layout that is not a binding layout
        // comes back as null.
        return null;
    }

    /**
     * The variant for a layout with several root views returns null for every id, since none of
     * the twelve layouts is handled here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Strips nothing: the tag must match exactly, so "layout/fragment_web_0" gives
     * R.layout.fragment_web.
     */
    public int getLayoutId(String tag) {
        // Handled before the switch because switching on a null String throws
        // NullPointerException; a view with no tag maps to 0 like an unknown one.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_string_0":
                return R.layout.activity_string;
            case "layout/fragment_classify_product15_0":
                return R.layout.fragment_classify_product15;
            case "layout/fragment_fragment_near_0":
                return R.layout.fragment_fragment_near;
            case "layout/fragment_fragment_order_0":
                return R.layout.fragment_fragment_order;
            case "layout/fragment_fragment_shop_classify_lis15t_0":
                return R.layout.fragment_fragment_shop_classify_lis15t;
            case "layout/fragment_fragment_shop_classify_list_0":
                return R.layout.fragment_fragment_shop_classify_list;
            case "layout/fragment_fragment_tool15_0":
                return R.layout.fragment_fragment_tool15;
            case "layout/fragment_home15_0":
                return R.layout.fragment_home15;
            case "layout/fragment_my_new15_0":
                return R.layout.fragment_my_new15;
            case "layout/fragment_shop_classify_list_item_0":
                return R.layout.fragment_shop_classify_list_item;
            case "layout/fragment_web_0":
                return R.layout.fragment_web;
            case "layout/layout_retry_0":
                return R.layout.layout_retry;
        }
        // 0 is the "no layout" answer for any other tag, such as "layout/fragment_web_1" or a tag
        // from some other layout.
        return 0;
    }

    /**
     * 0 is the only binding id with a name here; every other id gives null.
     */
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
