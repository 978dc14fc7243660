/*
 * Base type for the password screen binding. Public non-null fields reference its form layouts,
 * password input and error text, buttons, images, fingerprint switch and barrier, and a bindable
 * active flag is held for the concrete binding. The inflate methods inflate was_password_fragment
 * through ViewDataBinding, which returns the concrete binding for that layout. The constructor
 * only stores the view references in the order the concrete binding supplies them.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.orange.authentication.manager.ui.PasswordEditText;

public abstract class WasPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton lostButton;

  @NonNull
  public final TextView givenLoginText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final PasswordEditText passwordEdit;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  /**
   * False until the concrete binding receives a value for the BR.enabled id, which it stores here.
   */
  @Bindable
  protected boolean mActive;

  /**
   * Callers must pass views in exactly this order. For example, barrier comes first and
   * fingerprintSwitch last.
   */
  protected WasPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatImageView avatarImage,
      AppCompatButton loginButton, AppCompatButton lostButton, TextView givenLoginText,
      TextInputLayout passwordLayout, RelativeLayout formLayout, TextView titleText,
      ImageView logoImage, AppCompatTextView errorText, LinearLayout formContainer,
      PasswordEditText passwordEdit, SwitchCompat fingerprintSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.avatarImage = avatarImage;
    this.loginButton = loginButton;
    this.lostButton = lostButton;
    this.givenLoginText = givenLoginText;
    this.passwordLayout = passwordLayout;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.errorText = errorText;
    this.formContainer = formContainer;
    this.passwordEdit = passwordEdit;
    this.fingerprintSwitch = fingerprintSwitch;
  }

  @NonNull
  public static WasPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WasPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<WasPasswordFragmentBinding>inflateInternal(inflater, R.layout.was_password_fragment, root, attachToRoot, component);
  }
}
