/*
 * Wraps an inflated fragment_my_new15 view tree, exposing eighteen id-tagged views and a nested
 * LayoutRetryBinding for its included retry layout. The constructor gets all of them from one
 * mapBindings call, with slot 1 holding the child binding rather than a view. Each inflate
 * overload funnels through the tag check in bind or through DataBindingUtil.inflate. Dirty state
 * is kept on two levels. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's own flag and then pass through to the included binding. With no variables, the only
 * binding work is the child's.
 */
package org.obvaren.stcyz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.obvaren.stcyz.R;

/**
 * Typed view references for fragment_my_new15: the member header, the two-item row, the
 * tabbed pages, the guide image and the included retry layout. The layout declares no variables.
 */
public class FragmentMyNew15Binding extends ViewDataBinding {
    /**
     * Describes the single include so that mapBindings creates a LayoutRetryBinding for it instead
     * of a plain view slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView iconRowTwoBgimg;
    /**
     * The child binding for the included retry layout; its views are reached through this field,
     * not through ids on this class.
     */
    public final LayoutRetryBinding include;
    public final ImageView ivBgimg;
    public final ImageView ivG;
    public final ImageView ivHead;
    public final ImageView ivImage;
    public final ImageView ivImageTwo;
    public final ImageView ivImageTwo2;
    public final LinearLayout llItem;
    public final LinearLayout llItem2;
    public final LinearLayout llRowTwo;
    /**
     * Private because only the constructor uses the root, to clear its marker tag.
     */
    private final FrameLayout mboundView0;
    /**
     * All bits set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final ImageView message;
    public final ScrollView mScrollableLayout;
    public final TabLayout tabs;
    /**
     * Typed as plain View, so callers get no widget-specific methods through this field.
     */
    public final View TvNum;
    public final TextView tvTitleTwo;
    public final TextView tvTitleTwo2;
    public final TextView tvUsername;
    public final ViewPager viewpager;

    static {
        // The root takes slot 0, the included retry layout slot 1 and the eighteen ids slots 2
        // to 19, hence the size 20 below. The include is a direct child of the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument is the slot of the view holding the include, here the root. The three
        // arrays give the included layout's name, the slot its binding fills (1) and its layout
        // resource.
        sIncludes.setIncludes(0, new String[] {"layout_retry"}, new int[] {1}, new int[] {R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollableLayout, 2);
        sViewsWithIds.put(R.id.iv_bgimg, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.TvNum, 7);
        sViewsWithIds.put(R.id.iv_g, 8);
        sViewsWithIds.put(R.id.icon_row_two_bgimg, 9);
        sViewsWithIds.put(R.id.ll_row_two, 10);
        sViewsWithIds.put(R.id.ll_item, 11);
        sViewsWithIds.put(R.id.iv_image_two, 12);
        sViewsWithIds.put(R.id.tv_title_two, 13);
        sViewsWithIds.put(R.id.ll_item2, 14);
        sViewsWithIds.put(R.id.iv_image_two2, 15);
        sViewsWithIds.put(R.id.tv_title_two2, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.iv_image, 19);
    }

    public FragmentMyNew15Binding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // Fills a twenty-slot array in one walk. The root goes to slot 0, the include's binding to
        // slot 1, and each listed id to the slot the map gives it, for example iv_image to 19.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds);
        this.iconRowTwoBgimg = (ImageView)mapBindings[9];
        // Slot 1 holds a binding object built from the include, not a view, because sIncludes
        // marks it as an included layout.
        this.include = (LayoutRetryBinding)mapBindings[1];
        // Makes this binding the container of the retry binding, which is why the methods below
        // pass execution, pending checks and invalidation through to it.
        this.setContainedBinding(this.include);
        this.ivBgimg = (ImageView)mapBindings[3];
        this.ivG = (ImageView)mapBindings[8];
        this.ivHead = (ImageView)mapBindings[4];
        this.ivImage = (ImageView)mapBindings[19];
        this.ivImageTwo = (ImageView)mapBindings[12];
        this.ivImageTwo2 = (ImageView)mapBindings[15];
        this.llItem = (LinearLayout)mapBindings[11];
        this.llItem2 = (LinearLayout)mapBindings[14];
        this.llRowTwo = (LinearLayout)mapBindings[10];
        // The root FrameLayout is kept only so its layout tag can be cleared; no public field
        // exposes it.
        this.mboundView0 = (FrameLayout)mapBindings[0];
        // Clears the marker tag that bind checks, once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.message = (ImageView)mapBindings[6];
        this.mScrollableLayout = (ScrollView)mapBindings[2];
        this.tabs = (TabLayout)mapBindings[17];
        this.TvNum = (View)mapBindings[7];
        this.tvTitleTwo = (TextView)mapBindings[13];
        this.tvTitleTwo2 = (TextView)mapBindings[16];
        this.tvUsername = (TextView)mapBindings[5];
        this.viewpager = (ViewPager)mapBindings[18];
        this.setRootTag(view);
        // Marks both this binding and the included one dirty and schedules a rebind, since
        // invalidateAll below also reaches the child.
        this.invalidateAll();
    }

    public static FragmentMyNew15Binding bind(final View view) {
        // Uses the default component, which is null unless the app has set one with
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyNew15Binding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws naming the tag found.
        if (!"layout/fragment_my_new15_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyNew15Binding(dataBindingComponent, view);
    }

    public static FragmentMyNew15Binding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyNew15Binding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied against any
        // container before bind checks the tag.
        return bind(layoutInflater.inflate(R.layout.fragment_my_new15, null, false), dataBindingComponent);
    }

    public static FragmentMyNew15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyNew15Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil builds the binding itself after inflating, and it adds the tree to
        // viewGroup when attachToRoot is true.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_new15, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag; the included binding keeps its own flag until its
            // executeBindings runs on the next line.
            this.mDirtyFlags = 0L;
        }
        // The included layout binds its own views.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flag is read under the lock, and the child is consulted only when
            // that flag is clear. So a dirty parent returns true without asking the retry binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no pending work of its own, the result comes entirely from the included retry
        // binding.
        return this.include.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidates the child before requesting the rebind, so one executeBindings pass finds
        // both levels dirty.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false; nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
