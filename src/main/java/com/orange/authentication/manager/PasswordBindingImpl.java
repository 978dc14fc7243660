/*
 * Binds a password entry layout whose root is a NestedScrollView. The constructor maps the view
 * tree into 14 slots, keeps slot 0 as the root and passes slots 1 to 13 to
 * WasPasswordFragmentBinding in that class's parameter order. setVariable accepts the BR.enabled
 * id and stores its value through setActive into mActive. executeBindings writes no views; it only
 * clears the dirty flags so hasPendingBindings turns false.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordBindingImpl extends WasPasswordFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are all listed. For example, was_sdk_smartauthent_explicit_id_password
        // maps to slot 7, which the constructor casts to PasswordEditText and passes as
        // passwordEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_login_first, 1);
        sViewsWithIds.put(R.id.was_sdk_avatar, 2);
        sViewsWithIds.put(R.id.was_sdk_given_login, 3);
        sViewsWithIds.put(R.id.was_sdk_login_title_mdp, 4);
        sViewsWithIds.put(R.id.was_sdk_pwd_form, 5);
        sViewsWithIds.put(R.id.was_sdk_input_layout_password, 6);
        sViewsWithIds.put(R.id.was_sdk_smartauthent_explicit_id_password, 7);
        sViewsWithIds.put(R.id.was_sdk_pwd_editext_error, 8);
        sViewsWithIds.put(R.id.was_sdk_with_fingerprint, 9);
        sViewsWithIds.put(R.id.was_sdk_button_confirm, 10);
        sViewsWithIds.put(R.id.was_sdk_button_lost, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.was_sdk_logo, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. For example, slot 12, the barrier id, is passed
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.orange.authentication.manager.ui.PasswordEditText) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The BR.enabled id is stored through setActive. Unboxing throws NullPointerException for
        // null and ClassCastException for a non-Boolean value.
        if (BR.enabled == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActive(boolean Active) {
        this.mActive = Active;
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
