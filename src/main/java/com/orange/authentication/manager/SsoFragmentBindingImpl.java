/*
 * Keeps a LoginInput row and its SSO views in step. setItem or invalidateAll marks dirty bits and
 * requests a rebind. executeBindings later reads the bits, clears them under the instance lock,
 * and writes the login and error texts. The constructor resolves the layout's views into a
 * nine-slot array, passes them to the base class, then forces a first full bind.
 */
package com.orange.authentication.manager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.authentication.manager.ui.LoginInput;

/**
 * Binds item.login to title and item.errorMessage to subtitle. The other views are only looked up,
 * never written.
 */
public class SsoFragmentBindingImpl extends SsoFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table covering slots 3 to 8; slots 0 to 2 (root, subtitle, title) are filled by
     * mapBindings without this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_logo_account, 3);
        sViewsWithIds.put(R.id.was_sdk_separator, 4);
        sViewsWithIds.put(R.id.was_sdk_sso_block, 5);
        sViewsWithIds.put(R.id.was_sdk_sso_state, 6);
        sViewsWithIds.put(R.id.was_sdk_chevron, 7);
        sViewsWithIds.put(R.id.was_sdk_trash, 8);
    }

    private final RelativeLayout mboundView0;

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public SsoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SsoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: chevron comes from slot 7, which the
        // table assigns to was_sdk_chevron, while title and subtitle sit in slots 2 and 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes both texts even if setItem
        // is never called; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone already makes executeBindings
                // refresh both texts, which makes any pending item bit redundant.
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
        if (BR.item == variableId) {
            setItem((LoginInput) variable);
        }
        else {
            // Unknown ids are reported as not set, so a caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(LoginInput Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is set before notifying and requesting the rebind, so the scheduled
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so there is nothing observed whose change
        // could start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setItem that arrives after this point sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemErrorMessage = null;
        java.lang.String itemLogin = null;
        // The item is read once, so both texts come from the same object even if setItem replaces
        // it during the bind.
        com.orange.authentication.manager.ui.LoginInput item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both locals stay null, so the two text views are cleared rather
                // than left showing the previous row.
                if (item != null) {
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorMessage();
                    // read item.login
                    itemLogin = item.getLogin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemLogin);
            TextViewBindingAdapter.setText(this.subtitle, itemErrorMessage);
        }
    }
}
