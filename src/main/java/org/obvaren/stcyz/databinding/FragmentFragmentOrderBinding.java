/*
 * Wraps an inflated fragment_fragment_order view tree in an object that holds its pull-to-refresh
 * root and its order RecyclerView as typed fields. Every inflate overload ends in either bind or
 * DataBindingUtil.inflate. The bind path checks the root's layout tag and then calls the
 * constructor, which fills both fields from one mapBindings pass. The layout has no variables or
 * observed fields, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcyz.R;

/**
 * Typed view references for fragment_fragment_order: the pull-to-refresh root and the order
 * list. The layout declares no variables.
 */
public class FragmentFragmentOrderBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings resolves only the root tag and
     * the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvorder;

    static {
        // The root takes slot 0 and the list slot 1, hence the size 2 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvorder, 1);
    }

    public FragmentFragmentOrderBinding(final DataBindingComponent bindingComponent, final View view) {
        // Zero local observable fields are registered, which matches onFieldChange reporting no
        // change for any field.
        super(bindingComponent, view, 0);
        // One walk of the tree puts the root and each view whose id is in sViewsWithIds into the
        // slot given there; a view not found leaves its slot null.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        // Slot 0 is the root view itself, so a layout whose root is not a MaterialRefreshLayout
        // fails here with a ClassCastException.
        this.refresh = (MaterialRefreshLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.refresh.setTag(null);
        this.rvorder = (RecyclerView)mapBindings[1];
        // Records this binding on the root view so that the binding can later be looked up from
        // that view.
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        this.invalidateAll();
    }

    public static FragmentFragmentOrderBinding bind(final View view) {
        // Takes the process-wide default component from DataBindingUtil, which stays null unless
        // the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentOrderBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws naming the tag found.
        if (!"layout/fragment_fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentOrderBinding(dataBindingComponent, view);
    }

    public static FragmentFragmentOrderBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentOrderBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any container; the new tree goes straight through the tag check in
        // bind.
        return bind(layoutInflater.inflate(R.layout.fragment_fragment_order, null, false), dataBindingComponent);
    }

    public static FragmentFragmentOrderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentOrderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding itself; with
        // attachToRoot true the new tree is also added to viewGroup.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fragment_order, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so running the binding only clears the
            // dirty flag under the same lock that hasPendingBindings reads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit rather than restoring -1; hasPendingBindings treats any non-zero
            // value as pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, so a change to an observed field never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
