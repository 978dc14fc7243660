/*
 * Concrete binding for the confirm layout. The constructor collects the views into a slot array,
 * clears their binding tags and marks the logo dirty. executeBindings then loads the logo drawable
 * and passes it to BindingAdapters.bindLogo, after which no binding is pending until invalidateAll
 * runs again. The layout has no variables and no observed fields, so nothing else triggers a
 * rebind.
 */
package com.orange.authentication.manager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmFragmentBindingImpl extends ConfirmFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (the logo) are not
   * listed because they are found through their binding tags.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.was_ca_progress, 2);
    sViewsWithIds.put(R.id.was_ca_progress_title, 3);
    sViewsWithIds.put(R.id.was_ef_barrier, 4);
  }
  // bit 0 set: the logo still has to be bound
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Size 5 covers slots 0 through 4, which the private constructor reads.
   */
  public ConfirmFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clearing the tags after mapping removes the markers that mapBindings used to find these two
    // views.
    this.rootScrollView.setTag(null);
    this.logoImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and clears the flags under the lock, so an invalidateAll that arrives during binding is
   * not lost but sets the flag again for a later pass. The logo is set only when bit 0 was set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.orange.authentication.manager.BindingAdapters.bindLogo(this.logoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.was_sdk_logo_orange));
    }
  }
}
