/*
 * Passes its constructor arguments straight to ViewDataBinding and adds no fields or behaviour of
 * its own.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
