/*
 * Abstract binding for the was_login_fragment layout that exposes the login form's views (inputs,
 * switch, buttons, text views, containers and logo) as final fields. inflate passes the layout id
 * to the data binding library, which gets the concrete instance, an AuthErrorReporter, from
 * DataBinderMapperImpl once the root tag matches.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.orange.authentication.manager.ui.LoginEditText;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as the module's own LoginEditText, so the layout must declare that class for this view.
   */
  @NonNull
  public final LoginEditText loginEditText;

  @NonNull
  public final AppCompatTextView passwordText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final SwitchCompat rememberSwitch;

  /**
   * A Material component type, so the layout must declare a TextInputLayout for this view.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatButton forgotButton;

  /**
   * Several parameters share a type, such as the two LinearLayout containers and the login and
   * resume buttons next to each other. A subclass that swaps them still compiles but binds the
   * wrong view to the field.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton loginButton, AppCompatButton resumeButton,
      AppCompatTextView titleText, LoginEditText loginEditText, AppCompatTextView passwordText,
      LinearLayout firstContainer, LinearLayout secondContainer, SwitchCompat rememberSwitch,
      TextInputLayout inputLayout, AppCompatTextView helpText, RelativeLayout formLayout,
      ImageView logoImage, AppCompatButton forgotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.loginButton = loginButton;
    this.resumeButton = resumeButton;
    this.titleText = titleText;
    this.loginEditText = loginEditText;
    this.passwordText = passwordText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.rememberSwitch = rememberSwitch;
    this.inputLayout = inputLayout;
    this.helpText = helpText;
    this.formLayout = formLayout;
    this.logoImage = logoImage;
    this.forgotButton = forgotButton;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.was_login_fragment through inflateInternal; the mapper throws if the
   * inflated root tag is not "layout/was_login_fragment_0".
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.was_login_fragment, root, attachToRoot, component);
  }
}
