/*
 * Binds a sign-in screen layout whose root is a NestedScrollView. The constructor maps the view
 * tree into 18 slots, keeps slot 0 as the root and passes slots 1 to 17 to
 * WasMobileConnectFragmentBinding in that class's parameter order. setVariable accepts the
 * BR.enabled id and stores the value through setEnabled into mEnabled. executeBindings writes no
 * views; it only clears the dirty flags so hasPendingBindings turns false.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MobileConnectBindingImpl extends WasMobileConnectFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 17 has an id here, so only slot 0, the root, is located without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_mc_first, 1);
        sViewsWithIds.put(R.id.was_sdk_mc_avatar, 2);
        sViewsWithIds.put(R.id.was_sdk_mclogo, 3);
        sViewsWithIds.put(R.id.was_sdk_mclogin, 4);
        sViewsWithIds.put(R.id.was_sdk_mc_secu, 5);
        sViewsWithIds.put(R.id.was_sdk_info_background, 6);
        sViewsWithIds.put(R.id.was_sdk_mc_ic, 7);
        sViewsWithIds.put(R.id.was_sdk_mc_title, 8);
        sViewsWithIds.put(R.id.was_sdk_mc_desc, 9);
        sViewsWithIds.put(R.id.was_sdk_mc_button_start, 10);
        sViewsWithIds.put(R.id.was_sdk_mc_button_restart, 11);
        sViewsWithIds.put(R.id.was_sdk_mc_button_login, 12);
        sViewsWithIds.put(R.id.was_sdk_mc_button_codeconf, 13);
        sViewsWithIds.put(R.id.was_sdm_mc_barrier, 14);
        sViewsWithIds.put(R.id.was_sdk_mc_button_lost, 15);
        sViewsWithIds.put(R.id.was_sdk_mc_button_classic, 16);
        sViewsWithIds.put(R.id.was_sdk_logo, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MobileConnectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MobileConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. For example, slot 6
        // (was_sdk_info_background) goes first as infoBackground and slot 17 (was_sdk_logo) second
        // as logoImage.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the invalidate-all bit for this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.enabled is accepted; other ids return false. The cast unboxes a Boolean, so a
        // null value throws NullPointerException and a non-Boolean throws ClassCastException.
        if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabled(boolean Enabled) {
        // Only the field is written here.
        this.mEnabled = Enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
