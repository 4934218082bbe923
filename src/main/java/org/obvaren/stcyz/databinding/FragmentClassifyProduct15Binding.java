/*
 * Gives typed access to the views of fragment_classify_product15, including a side ListView, a
 * refresh layout, a product RecyclerView and an included retry layout with its own binding.
 * Construction maps the tree once into ten slots and registers the retry binding as contained.
 * executeBindings, hasPendingBindings and invalidateAll each act on that child too, so the parent
 * counts as pending while either binding is dirty. Only dirty flags change here, as no variables
 * exist.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcyz.R;

/**
 * Typed view references for fragment_classify_product15: the side list of categories, the
 * product area and the included retry layout. The layout declares no variables.
 */
public class FragmentClassifyProduct15Binding extends ViewDataBinding {
    /**
     * Describes the one included layout, so mapBindings can build its binding while walking the
     * tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView fenlei;
    public final TextView goclassify;
    public final LayoutRetryBinding include;
    public final ListView listviews;
    public final TextView loadend;
    private final RelativeLayout mboundView0;
    /**
     * All bits set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rIvmessage;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;

    static {
        // The root takes slot 0, the included retry layout slot 1 and the eight ids slots 2 to 9,
        // hence the size 10 below. The include is a direct child of the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays line up by position; another include would need one more entry in each,
        // plus a slot counted in the size.
        sIncludes.setIncludes(0, new String[] {"layout_retry"}, new int[] {1}, new int[] {R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match its cast in the constructor; a mismatch puts the wrong view in
        // a field and throws ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fenlei, 3);
        sViewsWithIds.put(R.id.r_Ivmessage, 4);
        sViewsWithIds.put(R.id.listviews, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.goclassify, 7);
        sViewsWithIds.put(R.id.rvProduct, 8);
        sViewsWithIds.put(R.id.loadend, 9);
    }

    public FragmentClassifyProduct15Binding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // The 10 must be the highest slot plus one, or there is no room in the array for slot 9.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.fenlei = (TextView)mapBindings[3];
        this.goclassify = (TextView)mapBindings[7];
        // Slot 1 holds the retry layout's own binding, already built by mapBindings, not a plain
        // view.
        this.include = (LayoutRetryBinding)mapBindings[1];
        // Registers the child so its rebind requests go through this binding.
        this.setContainedBinding(this.include);
        this.listviews = (ListView)mapBindings[5];
        this.loadend = (TextView)mapBindings[9];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout)mapBindings[6];
        this.rIvmessage = (RelativeLayout)mapBindings[4];
        this.rvProduct = (RecyclerView)mapBindings[8];
        this.toolbar = (Toolbar)mapBindings[2];
        // Ties the root view to this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // This also marks the included binding dirty, so the first pass covers both.
        this.invalidateAll();
    }

    public static FragmentClassifyProduct15Binding bind(final View view) {
        // Same as the two-argument form, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProduct15Binding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws naming the tag found.
        if (!"layout/fragment_classify_product15_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassifyProduct15Binding(dataBindingComponent, view);
    }

    public static FragmentClassifyProduct15Binding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProduct15Binding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so the root's layout params are not applied; bind then checks
        // the tag.
        return bind(layoutInflater.inflate(R.layout.fragment_classify_product15, null, false), dataBindingComponent);
    }

    public static FragmentClassifyProduct15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProduct15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into viewGroup, attaching only if asked, and returns the
        // binding for this layout.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_classify_product15, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs, so the child's work happens outside
            // this binding's lock.
            this.mDirtyFlags = 0L;
        }
        // The included layout binds its own views.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under its lock first; the child is asked after
            // the lock is released, so the two locks are never held together.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.include.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is marked dirty before requestRebind, so the scheduled pass finds both
        // bindings dirty.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
