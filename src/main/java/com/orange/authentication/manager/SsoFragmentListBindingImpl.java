/*
 * Drives the SSO list screen. It resolves eleven view slots and passes them to
 * WasSsoFragmentListBinding. On each rebind it applies the stored click listener to the container
 * and, only on a full rebind, loads the logo drawable. setClickListener sets bit 0 and
 * invalidateAll sets bit 1; executeBindings takes and clears both under the instance lock before
 * touching views.
 */
package com.orange.authentication.manager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SsoFragmentListBindingImpl extends WasSsoFragmentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids for slots 3 to 10; slots 0 to 2 (scroll view root, container, logo) are filled by
     * mapBindings without this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.was_top_space, 3);
        sViewsWithIds.put(R.id.was_sso_title, 4);
        sViewsWithIds.put(R.id.was_top_space_between, 5);
        sViewsWithIds.put(R.id.was_sso_list, 6);
        sViewsWithIds.put(R.id.was_sdk_logo_account, 7);
        sViewsWithIds.put(R.id.was_sdk_input_account, 8);
        sViewsWithIds.put(R.id.was_sdk_chevron, 9);
        sViewsWithIds.put(R.id.was_login_barrier, 10);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public SsoFragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SsoFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and is passed as scrollView, so this class keeps no separate root
        // field; logo comes from slot 2 and container from slot 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (Space) bindings[3]
            , (Space) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.logo.setTag(null);
        this.scrollView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1, so the first pass both loads the logo and applies whatever
        // listener is set by then, or null if none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0 is set, so a listener change rewires the container but does not reload
            // the logo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, flags of 1 (listener change only) skip this block, while flags of 2 or 3
        // enter it. The drawable is fetched through AppCompatResources with the logo's own context
        // and handed to BindingAdapters.bindLogo.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageView logo = this.logo;
            BindingAdapters.bindLogo(logo, AppCompatResources.getDrawable(logo.getContext(), R.drawable.was_sdk_logo_orange));
        }
        // Passing a null listener clears any click handler previously set on the container.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
}
