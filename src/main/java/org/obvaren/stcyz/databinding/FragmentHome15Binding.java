/*
 * Binds the eight id-carrying views of fragment_home15 to public final fields under a LinearLayout
 * root, and the layout has no variables. The inflate overloads lead either to bind, which checks
 * the root's tag before constructing, or to DataBindingUtil.inflate when a parent is supplied. The
 * constructor copies the mapBindings slots into the fields, tags the root and calls invalidateAll.
 * After that only mDirtyFlags changes, under the object's lock.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import org.obvaren.stcyz.R;

public class FragmentHome15Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot table. The constructor's casts read the same indexes, so both must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView IvLoc;
    public final ImageView ivMessage;
    public final LinearLayout llLoc;
    private final LinearLayout mboundView0;
    /**
     * A non-zero value means a rebind is pending. The -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rIvmessage;
    public final SlidingTabLayout tablayout;
    public final Toolbar toolbar;
    public final TextView tvLoc;
    public final ViewPager vp;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_loc, 2);
        sViewsWithIds.put(R.id.IvLoc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.r_Ivmessage, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    public FragmentHome15Binding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // There are 9 slots: the eight ids plus slot 0 for the root. Ids that are not found leave
        // null fields.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView)mapBindings[3];
        this.ivMessage = (ImageView)mapBindings[7];
        this.llLoc = (LinearLayout)mapBindings[2];
        // The root is a LinearLayout here. Nulling its tag makes a repeated static bind on this
        // root throw.
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.rIvmessage = (RelativeLayout)mapBindings[6];
        this.tablayout = (SlidingTabLayout)mapBindings[5];
        this.toolbar = (Toolbar)mapBindings[1];
        this.tvLoc = (TextView)mapBindings[4];
        this.vp = (ViewPager)mapBindings[8];
        // Attaches this binding to the root view.
        this.setRootTag(view);
        // Starts dirty, so a first rebind is requested.
        this.invalidateAll();
    }

    public static FragmentHome15Binding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome15Binding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any tag other than this layout's generated tag throws, and that includes a null tag.
        if (!"layout/fragment_home15_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHome15Binding(dataBindingComponent, view);
    }

    public static FragmentHome15Binding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome15Binding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then bind checks it like any other root.
        return bind(layoutInflater.inflate(R.layout.fragment_home15, null, false), dataBindingComponent);
    }

    public static FragmentHome15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // The parent and the attach flag are passed on to DataBindingUtil.inflate.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home15, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view is updated because the layout binds no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; the rebind is requested after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
