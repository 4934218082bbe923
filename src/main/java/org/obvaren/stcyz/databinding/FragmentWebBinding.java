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
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, FragmentWebBinding.sIncludes, FragmentWebBinding.sViewsWithIds);
        this.mboundView0 = (FrameLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.mboundView0.setTag((Object)null);
        this.Prs = (ProgressBar)mapBindings[2];
        this.webView = (WebView)mapBindings[1];
        this.setRootTag(view);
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
        return bind(layoutInflater.inflate(R.layout.fragment_web, (ViewGroup)null, false), dataBindingComponent);
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (FragmentWebBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.fragment_web, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
