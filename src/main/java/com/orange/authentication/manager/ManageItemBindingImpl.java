/*
 * Binds one list item layout to a LoginInput. The constructor maps the view tree into ten slots
 * and passes them to ManageItemFragmentBinding. setItem, reached directly or through setVariable,
 * stores the item and schedules a rebind. executeBindings then copies the item's error message
 * into loginText. Two dirty bits are kept, 0x1L for the item and 0x2L for invalidate-all, and
 * either one leads to the same text update.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManageItemBindingImpl extends ManageItemFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 2 to 9. Slots 0 and 1, the root and loginText, are not listed; they are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.was_sdk_manage_avatar, 2);
        sViewsWithIds.put(R.id.was_sdk_manage_block, 3);
        sViewsWithIds.put(R.id.was_sdk_manage_login, 4);
        sViewsWithIds.put(R.id.was_sdk_manage_state, 5);
        sViewsWithIds.put(R.id.was_sdk_manage_image, 6);
        sViewsWithIds.put(R.id.was_sdk_login_button_disconnect, 7);
        sViewsWithIds.put(R.id.was_sdk_login_button_delete, 8);
        sViewsWithIds.put(R.id.was_sdk_manage_separator, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ManageItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order of ManageItemFragmentBinding; for example, slot 8 (the
        // delete button id) is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.loginText.setTag(null);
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
            // Assigning drops any pending item bit. Nothing is lost, since executeBindings handles
            // 0x1L and 0x2L alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a BR.item value that is not a
        // LoginInput throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.orange.authentication.manager.ui.LoginInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.orange.authentication.manager.ui.LoginInput Item) {
        // The field is written before the dirty bit, so the next executeBindings reads this item
        // after taking its snapshot.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that its bindable item property changed.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls in a row
        // lead to one update.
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
        // Stays null when the item is null, which makes the setText below clear loginText.
        java.lang.String Item8ErrorMessage = null;
        com.orange.authentication.manager.ui.LoginInput item = mItem;

        // The mask 0x3L covers both bits. After setItem the flags are 0x1L, and 0x1L & 0x3L is
        // nonzero; after invalidateAll they are 0x2L, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.errorMessage
                    Item8ErrorMessage = item.getErrorMessage();
                }
        }
        // Same mask as above. Reading the item and writing the view happen in separate branches.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set through the data binding TextView adapter, which skips the write
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, Item8ErrorMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
