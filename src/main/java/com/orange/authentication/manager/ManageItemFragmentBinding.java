/*
 * Base type for bindings of the manage-item layout. It holds public, non-null references to the
 * layout's buttons, images, texts and separator, plus a bindable LoginInput item, and leaves
 * setItem to the concrete binding. The static inflate methods inflate was_manage_item_fragment
 * through ViewDataBinding, which creates the concrete binding for that layout, so callers get a
 * ready binding instead of constructing one.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.authentication.manager.ui.LoginInput;

public abstract class ManageItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton disconnectButton;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView loginLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView stateText;

  /**
   * Holds the last value passed to setItem. The concrete binding reads it when it updates the
   * views.
   */
  @Bindable
  protected LoginInput mItem;

  /**
   * Only stores the view references. _localFieldCount is passed on to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected ManageItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton deleteButton, AppCompatButton disconnectButton,
      AppCompatImageView avatarImage, ConstraintLayout blockLayout, AppCompatImageView itemImage,
      AppCompatTextView loginText, AppCompatTextView loginLabel, View separator,
      AppCompatTextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.disconnectButton = disconnectButton;
    this.avatarImage = avatarImage;
    this.blockLayout = blockLayout;
    this.itemImage = itemImage;
    this.loginText = loginText;
    this.loginLabel = loginLabel;
    this.separator = separator;
    this.stateText = stateText;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable LoginInput item);

  @NonNull
  public static ManageItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. With
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ManageItemFragmentBinding>inflateInternal(inflater, R.layout.was_manage_item_fragment, root, attachToRoot, component);
  }
}
