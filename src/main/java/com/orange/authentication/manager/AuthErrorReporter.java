/*
 * Binds a login form layout whose root is a NestedScrollView. The constructor maps the view tree
 * into a 15-slot array, hands the slots to LoginFragmentBinding and then marks everything dirty.
 * The class has no bindable variables, so its only dirty bit is the invalidate-all bit 0x1L.
 * executeBindings consumes that bit once and fills the title and help texts from string resources
 * and the logo from a drawable through BindingAdapters. The dirty flags are read and cleared
 * together under the object's lock.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuthErrorReporter extends LoginFragmentBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 to 3 are not listed; they are
     * the root and the three views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_login_header_form, 4);
        sViewsWithIds.put(R.id.was_sdk_login_title_another_layout, 5);
        sViewsWithIds.put(R.id.was_sdk_login_form, 6);
        sViewsWithIds.put(R.id.was_sdk_login_textinput, 7);
        sViewsWithIds.put(R.id.was_sdk_login_editext, 8);
        sViewsWithIds.put(R.id.was_sdk_login_editext_error, 9);
        sViewsWithIds.put(R.id.was_sdk_login_remember_me, 10);
        sViewsWithIds.put(R.id.was_sdk_login_button_resume, 11);
        sViewsWithIds.put(R.id.was_sdk_first, 12);
        sViewsWithIds.put(R.id.was_sdk_nsru, 13);
        sViewsWithIds.put(R.id.was_login_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AuthErrorReporter(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14 used in the table above and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AuthErrorReporter(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of LoginFragmentBinding, not in index order. A
        // cast throws ClassCastException if the view found at a slot is of another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.orange.authentication.manager.ui.LoginEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            );
        // Slot 0 is always the layout root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags through which the root and the three bound views were located, before
        // the root tag is set.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.helpText.setTag(null);
        this.logoImage.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings pass fills the texts and the
        // logo.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll and executeBindings gives a consistent view
        // of the flags.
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
            // Assigning rather than OR-ing is enough because 0x1L is the only flag this class
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A flag set while the views below are being
        // updated stays set and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. For example, flags 0x1L apply the texts and logo,
        // while flags 0 leave every view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            android.content.res.Resources titleTextGetResources = (titleText.getResources());
            // Resolved through the view's own Resources, so the string matches that view's current
            // configuration.
            String titleTextGetResourcesString0 = (titleTextGetResources).getString(R.string.wass_login_other_checked_on);
            BindingAdapters.bindAccountType(titleText, (titleTextGetResourcesString0));
            android.content.res.Resources helpTextGetResources = (helpText.getResources());
            String helpTextGetResourcesString0 = (helpTextGetResources).getString(R.string.wass_login_form_enterlogin);
            BindingAdapters.bindAccountType(helpText, (helpTextGetResourcesString0));
            android.content.Context logoImageGetContext = (logoImage.getContext());
            // AppCompatResources also resolves vector drawables on older platform versions.
            android.graphics.drawable.Drawable logoImageAndroidDrawableDrawableLogoImageGetContextR2DrawableWas_sdk_logo_orange = (androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImageGetContext, R.drawable.was_sdk_logo_orange));
            BindingAdapters.bindLogo(logoImage, logoImageAndroidDrawableDrawableLogoImageGetContextR2DrawableWas_sdk_logo_orange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
