/*
 * Binds the views of the fragment_fragment_near layout that carry ids to public final fields, and
 * the layout declares no variables or expressions. Every inflate overload ends either in
 * DataBindingUtil.inflate or in bind, which checks the root's tag and then calls the constructor.
 * The constructor fills the fields from the slot array that mapBindings returns, tags the root
 * with this binding and calls invalidateAll. After that the only field that changes is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.stcyz.R;

public class FragmentFragmentNearBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. The constructor casts by the
     * same indexes, so changing a slot here needs the matching cast changed too.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bar;
    public final LinearLayout bom;
    public final LinearLayout content;
    public final MapView gMapView;
    public final RelativeLayout handle;
    public final ImageView ivCenter;
    public final ImageView ivLoc;
    public final ImageView ivLook;
    public final ImageView ivLook2;
    public final LinearLayout lookdetail;
    private final RelativeLayout mboundView0;
    /**
     * A non-zero value means a rebind is pending. The initial -1 is overwritten with 1 when the
     * constructor calls invalidateAll, and executeBindings writes 0.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlLoc;
    public final LinearLayout rltitle1;
    public final RelativeLayout rltitle2;
    public final RecyclerView rvNav;
    public final ImageView search;
    public final TextView toolCity;
    public final Toolbar toolbar;
    public final TextView tvLook;
    public final TextView tvLook2;
    public final WrappingSlidingDrawer wp;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolCity, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.gMapView, 5);
        sViewsWithIds.put(R.id.rl_loc, 6);
        sViewsWithIds.put(R.id.ivLoc, 7);
        sViewsWithIds.put(R.id.iv_center, 8);
        sViewsWithIds.put(R.id.wp, 9);
        sViewsWithIds.put(R.id.handle, 10);
        sViewsWithIds.put(R.id.rltitle1, 11);
        sViewsWithIds.put(R.id.iv_look, 12);
        sViewsWithIds.put(R.id.tv_look, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.bom, 15);
        sViewsWithIds.put(R.id.rltitle2, 16);
        sViewsWithIds.put(R.id.lookdetail, 17);
        sViewsWithIds.put(R.id.iv_look2, 18);
        sViewsWithIds.put(R.id.tv_look2, 19);
        sViewsWithIds.put(R.id.rvNav, 20);
    }

    public FragmentFragmentNearBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 0 is the count of observed fields, since no view reads an observable value.
        super(bindingComponent, view, 0);
        // There are 21 slots: the 20 ids above plus slot 0 for the root. An id absent from the
        // inflated tree leaves its slot null, and the matching cast then stores null in that
        // field.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds);
        this.bar = (RelativeLayout)mapBindings[1];
        this.bom = (LinearLayout)mapBindings[15];
        this.content = (LinearLayout)mapBindings[14];
        this.gMapView = (MapView)mapBindings[5];
        this.handle = (RelativeLayout)mapBindings[10];
        this.ivCenter = (ImageView)mapBindings[8];
        this.ivLoc = (ImageView)mapBindings[7];
        this.ivLook = (ImageView)mapBindings[12];
        this.ivLook2 = (ImageView)mapBindings[18];
        this.lookdetail = (LinearLayout)mapBindings[17];
        // mapBindings puts the root in slot 0 because of its layout tag. Once that tag is cleared,
        // a second call to the static bind on this same root fails the tag check and throws.
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.rlLoc = (RelativeLayout)mapBindings[6];
        this.rltitle1 = (LinearLayout)mapBindings[11];
        this.rltitle2 = (RelativeLayout)mapBindings[16];
        this.rvNav = (RecyclerView)mapBindings[20];
        this.search = (ImageView)mapBindings[4];
        this.toolCity = (TextView)mapBindings[3];
        this.toolbar = (Toolbar)mapBindings[2];
        this.tvLook = (TextView)mapBindings[13];
        this.tvLook2 = (TextView)mapBindings[19];
        this.wp = (WrappingSlidingDrawer)mapBindings[9];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view.
        this.setRootTag(view);
        // Makes the new binding dirty and schedules a rebind, so hasPendingBindings stays true
        // until that rebind runs.
        this.invalidateAll();
    }

    public static FragmentFragmentNearBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentNearBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's exact generated tag is accepted. Any other tag,
        // including null, throws before any slot is read or cast.
        if (!"layout/fragment_fragment_near_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentNearBinding(dataBindingComponent, view);
    }

    public static FragmentFragmentNearBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentNearBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params;
        // the new root then goes through the same tag check.
        return bind(layoutInflater.inflate(R.layout.fragment_fragment_near, null, false), dataBindingComponent);
    }

    public static FragmentFragmentNearBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentNearBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // The parent and attachToRoot are passed on unchanged to DataBindingUtil.inflate, which
        // returns the binding for the new root.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fragment_near, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock so it pairs with invalidateAll. Nothing else runs because
        // no view depends on a variable.
        synchronized (this) {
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
        // Written under the same lock as the reset and the read; requestRebind is then called
        // outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
