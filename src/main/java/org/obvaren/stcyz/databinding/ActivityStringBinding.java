/*
 * Gives typed access to the views of activity_string, namely the root layout, a toolbar and a text
 * view, all found in one pass over the inflated tree. The static inflate and bind methods check
 * the root's layout tag, build the binding, clear that tag and mark the binding dirty.
 * executeBindings only clears the dirty flags, as there are no expressions to apply. Pending state
 * is the single mDirtyFlags field, read and written under the binding's own lock.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcyz.R;

/**
 * Typed view references for activity_string: the toolbar and the detail text. The layout
 * declares no variables.
 */
public class ActivityStringBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * All bits set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final TextView tvName;

    static {
        // The root takes slot 0 and the two ids slots 1 and 2, hence the size 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public ActivityStringBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // Walks the view tree once, placing each view with a listed id in its slot from
        // sViewsWithIds and the root in slot 0.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar)mapBindings[1];
        this.tvName = (TextView)mapBindings[2];
        // Ties the root view to this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // Marks the binding dirty and asks for the first executeBindings through requestRebind.
        this.invalidateAll();
    }

    public static ActivityStringBinding bind(final View view) {
        // Same as the two-argument form, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStringBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws naming the tag found.
        if (!"layout/activity_string_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStringBinding(dataBindingComponent, view);
    }

    public static ActivityStringBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStringBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so the root's layout params are not applied; bind then checks
        // the tag.
        return bind(layoutInflater.inflate(R.layout.activity_string, null, false), dataBindingComponent);
    }

    public static ActivityStringBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStringBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into viewGroup, attaching only if asked, and returns the
        // binding for this layout.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_string, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a run only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, both the starting -1 and the 1 set by
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the scheduled run sees the binding as
            // dirty.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
