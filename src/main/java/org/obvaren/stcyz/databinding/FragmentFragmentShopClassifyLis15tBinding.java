/*
 * Gives typed access to the twelve id-carrying views of fragment_fragment_shop_classify_lis15t
 * through public final fields, and the layout binds no variables. Callers get an instance from an
 * inflate overload or from bind on a root that is already inflated; bind rejects any root without
 * the expected tag before the constructor runs. The constructor copies each slot of mapBindings
 * into its field, tags the root and calls invalidateAll. From then on only mDirtyFlags changes,
 * and it is toggled under the object's lock.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome1;
import com.custom.MyScrollView;

import org.obvaren.stcyz.R;

public class FragmentFragmentShopClassifyLis15tBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is the view id and the value is the slot index the constructor reads back, so both
     * sides must move together when the layout changes.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View bottom;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivMessage;
    public final RelativeLayout lineTop;
    public final MyScrollView mScrollView;
    private final RelativeLayout mboundView0;
    /**
     * Any non-zero value means bindings are pending. It is -1 until the constructor's
     * invalidateAll runs, and after that it is only ever 1 or 0.
     */
    private long mDirtyFlags = -1;
    public final ViewPager pager;
    public final RelativeLayout rIvmessage;
    public final MaterialRefreshLayout refresh;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.r_Ivmessage, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        sViewsWithIds.put(R.id.imagecycleview, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.group_top1, 12);
    }

    public FragmentFragmentShopClassifyLis15tBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // There are 13 slots: the twelve ids plus slot 0 for the root. A slot stays null when its
        // id is not found, and its field then holds null.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        // Declared as a plain View, so the cast succeeds whatever view class carries that id.
        this.bottom = (View)mapBindings[10];
        this.groupTop1 = (LinearLayout)mapBindings[12];
        this.groupTop2 = (LinearLayout)mapBindings[7];
        this.imagecycleview = (ImageCycleViewHome1)mapBindings[8];
        this.ivMessage = (ImageView)mapBindings[4];
        this.lineTop = (RelativeLayout)mapBindings[1];
        this.mScrollView = (MyScrollView)mapBindings[6];
        // Slot 0 is the tagged root. Nulling its tag after mapping means that calling the static
        // bind again on this root fails the tag check and throws.
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager)mapBindings[11];
        this.rIvmessage = (RelativeLayout)mapBindings[3];
        this.refresh = (MaterialRefreshLayout)mapBindings[5];
        this.tabs = (TabLayout)mapBindings[9];
        this.toolbar = (Toolbar)mapBindings[2];
        // Links this binding to the root so it can be fetched from the view.
        this.setRootTag(view);
        // Starts the binding dirty, so a rebind is requested even though no expression exists.
        this.invalidateAll();
    }

    public static FragmentFragmentShopClassifyLis15tBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyLis15tBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The exact generated tag is required; a null or foreign tag throws, and the tag value
        // appears in the message.
        if (!"layout/fragment_fragment_shop_classify_lis15t_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentShopClassifyLis15tBinding(dataBindingComponent, view);
    }

    public static FragmentFragmentShopClassifyLis15tBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyLis15tBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the same tag
        // check as a root supplied by a caller.
        return bind(layoutInflater.inflate(R.layout.fragment_fragment_shop_classify_lis15t, null, false), dataBindingComponent);
    }

    public static FragmentFragmentShopClassifyLis15tBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyLis15tBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // The parent and attachToRoot go straight to DataBindingUtil.inflate, which returns the
        // binding for the new root.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fragment_shop_classify_lis15t, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Sets the flags to zero under the lock. Nothing else runs because no view has a bound
        // expression.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after the most recent invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind then runs without holding it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }
}
