/*
 * Concrete binding for the enforcement layout. Construction maps seven view slots, hands six of
 * them to the parent constructor, keeps the root scroll view, clears the binding tags and
 * schedules a first bind. The only work executeBindings does is to load the logo drawable and pass
 * it to BindingAdapters.bindLogo. There are no variables or observed fields, so the logo is bound
 * again only after invalidateAll.
 */
package com.orange.authentication.manager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnforcementFragmentBindingImpl extends EnforcementFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 6 come from these ids; slots 0 (root) and 1 (logo) are located by their binding
   * tags instead, which is why neither appears here.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.was_sdk_ef_title, 2);
    sViewsWithIds.put(R.id.was_sdk_ef_login, 3);
    sViewsWithIds.put(R.id.was_ef_line, 4);
    sViewsWithIds.put(R.id.was_sdk_ef_button_resume, 5);
    sViewsWithIds.put(R.id.was_ef_barrier, 6);
  }
  // bit 0 set: the logo still has to be bound
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Seven slots, indices 0 through 6, match the highest index read below.
   */
  public EnforcementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnforcementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Tags are cleared only after mapBindings has used them to find the root and the logo.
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
   * Snapshot and reset happen together under the lock, so a concurrent invalidateAll sets bit 0
   * again and is not lost. The drawable is fetched only when bit 0 was set.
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
