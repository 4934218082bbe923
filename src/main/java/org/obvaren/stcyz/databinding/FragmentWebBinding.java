/*
 * Wraps an inflated fragment_web view in an object with typed fields for its root FrameLayout, its
 * WebView and its ProgressBar. Every inflate overload ends in a bind-style path, and bind accepts
 * only a root whose tag names this layout. mapBindings fills an array by the slot numbers in
 * sViewsWithIds, and the constructor casts each slot into its field. The layout declares no
 * variables, so executeBindings has nothing to set and only clears the dirty flags that
 * invalidateAll raised.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.obvaren.stcyz.R;

/**
 * Typed view references for fragment_web: the web page and its loading bar. The layout
 * declares no variables.
 */
public class FragmentWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * All bits set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar Prs;
    public final WebView webView;

    static {
        // The root takes slot 0 and the two ids slots 1 and 2, hence the size 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.Prs, 2);
    }

    public FragmentWebBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // A three-slot array: index 0 is the root, and indexes 1 and 2 are the WebView and the
        // ProgressBar as registered in the static block.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.mboundView0.setTag(null);
        // The slot numbers here and below must match the static table, or a cast will fail.
        this.Prs = (ProgressBar)mapBindings[2];
        this.webView = (WebView)mapBindings[1];
        this.setRootTag(view);
        // Raises the dirty flags and requests a rebind, so hasPendingBindings reads true until
        // executeBindings runs.
        this.invalidateAll();
    }

    public static FragmentWebBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws naming the tag found.
        if (!"layout/fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebBinding(dataBindingComponent, view);
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.fragment_web, null, false), dataBindingComponent);
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_web, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is its only work: with no variables there are no view properties
            // to set.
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
            // Sets the flags to 1 rather than -1; any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Rejects every variableId because the layout declares none.
        return false;
    }
}
