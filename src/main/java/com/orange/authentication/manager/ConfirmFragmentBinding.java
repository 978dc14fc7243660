/*
 * Abstract binding for the was_confirm_fragment layout that exposes its progress bar, progress
 * title, barrier and logo as final fields. inflate hands the layout id to the data binding
 * library, which gets the concrete ConfirmFragmentBindingImpl from DataBinderMapperImpl after
 * checking the root view's tag.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final ImageView logoImage;

  /**
   * Only subclasses call this, once the views have been collected; each field is assigned exactly
   * once here.
   */
  protected ConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, AppCompatTextView progressTitle,
      Barrier progressBarrier, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressTitle = progressTitle;
    this.progressBarrier = progressBarrier;
    this.logoImage = logoImage;
  }

  /**
   * Passes whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through inflateInternal, so the inflated root must carry the tag
   * "layout/was_confirm_fragment_0" or the mapper throws instead of returning a binding.
   */
  @NonNull
  @Deprecated
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmFragmentBinding>inflateInternal(inflater, R.layout.was_confirm_fragment, root, attachToRoot, component);
  }
}
