/*
 * Resolves the six views of the web view layout, hands five of them to WasWebviewBinding and keeps
 * the CoordinatorLayout root itself. There are no variables to apply, so the dirty flag only
 * records whether a first pass is still pending. executeBindings merely clears it.
 */
package com.orange.authentication.manager;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class WebviewBindingImpl extends WasWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot, 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_appbar_webview, 1);
        sViewsWithIds.put(R.id.was_sdk_toolbar_webview, 2);
        sViewsWithIds.put(R.id.forgotten_password_web_view, 3);
        sViewsWithIds.put(R.id.was_sdk_waiting_webview, 4);
        sViewsWithIds.put(R.id.was_sdk_progress_webview, 5);
    }

    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view is slot 3, while the container field receives slot 4, the view with id
        // was_sdk_waiting_webview.
        super(bindingComponent, root, 0
            , (WebView) bindings[3]
            , (AppBarLayout) bindings[1]
            , (ContentLoadingProgressBar) bindings[5]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step: it ends the pending state without writing
            // to any view.
            mDirtyFlags = 0;
        }
    }
}
