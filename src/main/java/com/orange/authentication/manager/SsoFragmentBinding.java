/*
 * Declares typed view references for the was_sso_fragment layout and a bindable LoginInput item,
 * leaving setItem and the writing of views to a subclass. The static inflate methods build an
 * instance through the data binding library. The three-argument form forwards to the four-argument
 * one with the default binding component.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.authentication.manager.ui.LoginInput;

public abstract class SsoFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView chevron;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatImageView logo;

  public final View separator;

  public final ConstraintLayout ssoBlock;

  public final AppCompatTextView ssoState;

  public final ImageView trash;

  /**
   * Current row data, read by the subclass each time it rebinds; it is marked bindable so that
   * changes can be announced under BR.item.
   */
  @Bindable
  protected LoginInput mItem;

  /**
   * Receives views the subclass has already resolved, in a fixed argument order that the subclass
   * must match. The fields are final, so views cannot be swapped after construction.
   */
  protected SsoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevron, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatImageView logo, View separator, ConstraintLayout ssoBlock,
      AppCompatTextView ssoState, ImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.title = title;
    this.subtitle = subtitle;
    this.logo = logo;
    this.separator = separator;
    this.ssoBlock = ssoBlock;
    this.ssoState = ssoState;
    this.trash = trash;
  }

  public abstract void setItem(LoginInput item);

  public static SsoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is passed straight to inflateInternal together with the
    // was_sso_fragment layout resource.
    return ViewDataBinding.<SsoFragmentBinding>inflateInternal(inflater, R.layout.was_sso_fragment, root, attachToRoot, component);
  }
}
