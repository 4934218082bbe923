/*
 * Exposes the eleven id-carrying views of fragment_fragment_shop_classify_list as public final
 * fields, and the layout has no variables or bound expressions. Without a parent, creation goes
 * from inflate to bind's tag check and then to the constructor; the overloads that take a parent
 * go through DataBindingUtil.inflate instead. The constructor resolves every field from the slot
 * array of mapBindings, attaches the binding to the root and marks it dirty. After that
 * mDirtyFlags, guarded by the object's lock, is the only field that changes.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;

import org.obvaren.stcyz.R;

public class FragmentFragmentShopClassifyListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so no slot comes from an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot table fed to mapBindings. Its slot numbers must stay in step with the indexes
     * the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View bottom;
    public final DrawableCenterEditText edittext;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final RelativeLayout lineTop;
    public final MyScrollView mScrollView;
    private final RelativeLayout mboundView0;
    /**
     * Non-zero while a rebind is pending. It holds -1 until the constructor's invalidateAll writes
     * 1.
     */
    private long mDirtyFlags = -1;
    public final ViewPager pager;
    public final MaterialRefreshLayout refresh;
    public final TextView search;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.group_top1, 11);
    }

    public FragmentFragmentShopClassifyListBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // There are 12 slots: the eleven ids plus the root. A missing id leaves its slot null, so
        // its field is null too.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.bottom = (View)mapBindings[9];
        this.edittext = (DrawableCenterEditText)mapBindings[3];
        this.groupTop1 = (LinearLayout)mapBindings[11];
        this.groupTop2 = (LinearLayout)mapBindings[7];
        this.lineTop = (RelativeLayout)mapBindings[1];
        this.mScrollView = (MyScrollView)mapBindings[6];
        // The root sits in slot 0. Once its tag is nulled, a second static bind on the same root
        // throws at the tag check.
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager)mapBindings[10];
        this.refresh = (MaterialRefreshLayout)mapBindings[5];
        this.search = (TextView)mapBindings[4];
        this.tabs = (TabLayout)mapBindings[8];
        this.toolbar = (Toolbar)mapBindings[2];
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(view);
        // Leaves the new binding pending, so one rebind is requested at once.
        this.invalidateAll();
    }

    public static FragmentFragmentShopClassifyListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyListBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Rejects any root whose tag is not this layout's exact generated tag, including a null
        // tag.
        if (!"layout/fragment_fragment_shop_classify_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentShopClassifyListBinding(dataBindingComponent, view);
    }

    public static FragmentFragmentShopClassifyListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyListBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching; the result still passes through bind's
        // tag check.
        return bind(layoutInflater.inflate(R.layout.fragment_fragment_shop_classify_list, null, false), dataBindingComponent);
    }

    public static FragmentFragmentShopClassifyListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentShopClassifyListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // The parent and attachToRoot go on to DataBindingUtil.inflate unchanged.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fragment_shop_classify_list, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock pairs with invalidateAll. Nothing else runs since nothing is bound.
        synchronized (this) {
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
            // The flag is written inside the lock, and the rebind request is made outside it.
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
        // There are no variables, so no id is accepted.
        return false;
    }
}
