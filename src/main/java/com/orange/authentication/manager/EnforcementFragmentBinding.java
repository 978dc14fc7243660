/*
 * Abstract binding for the was_enforcement_fragment layout that exposes its barrier, separator,
 * resume button, title and login texts, and logo as final fields. Its inflate methods hand the
 * layout id to the data binding library, which obtains EnforcementFragmentBindingImpl from
 * DataBinderMapperImpl when the root tag matches.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EnforcementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Subclasses supply the already mapped views in this parameter order; the two AppCompatTextView
   * parameters sit side by side, so swapping them still compiles.
   */
  protected EnforcementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View separatorView, AppCompatButton resumeButton,
      AppCompatTextView titleText, AppCompatTextView loginText, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.separatorView = separatorView;
    this.resumeButton = resumeButton;
    this.titleText = titleText;
    this.loginText = loginText;
    this.logoImage = logoImage;
  }

  /**
   * Convenience form that uses DataBindingUtil's current default component.
   */
  @NonNull
  public static EnforcementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.was_enforcement_fragment through inflateInternal; if the root tag is not
   * "layout/was_enforcement_fragment_0", the mapper throws IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static EnforcementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnforcementFragmentBinding>inflateInternal(inflater, R.layout.was_enforcement_fragment, root, attachToRoot, component);
  }
}
