/*
 * Base type for the sign-in screen binding. Public non-null fields give direct access to its
 * buttons, texts, images, layouts and barrier, and a bindable enabled flag is held for the
 * concrete binding. The inflate methods inflate the layout through ViewDataBinding, which returns
 * the concrete binding for it. The constructor only stores the view references in the order the
 * concrete binding supplies them.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WasMobileConnectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton codeConfButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatButton lostButton;

  @NonNull
  public final AppCompatButton classicButton;

  @NonNull
  public final RelativeLayout infoBackground;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView securText;

  @NonNull
  public final AppCompatImageView mcLogo;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton restartButton;

  @NonNull
  public final RelativeLayout firstLayout;

  /**
   * False until a value arrives through the concrete binding's setVariable or setEnabled.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * The parameter order differs from the field declaration order, and callers must match it
   * exactly. For example, infoBackground comes first and barrier last.
   */
  protected WasMobileConnectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout infoBackground, ImageView logoImage,
      AppCompatImageView avatarImage, AppCompatButton classicButton, AppCompatButton codeConfButton,
      AppCompatButton loginButton, AppCompatButton lostButton, AppCompatButton restartButton,
      AppCompatButton startButton, TextView descText, RelativeLayout firstLayout,
      ImageView iconImage, TextView securText, TextView titleText, TextView loginText,
      AppCompatImageView mcLogo, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBackground = infoBackground;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.classicButton = classicButton;
    this.codeConfButton = codeConfButton;
    this.loginButton = loginButton;
    this.lostButton = lostButton;
    this.restartButton = restartButton;
    this.startButton = startButton;
    this.descText = descText;
    this.firstLayout = firstLayout;
    this.iconImage = iconImage;
    this.securText = securText;
    this.titleText = titleText;
    this.loginText = loginText;
    this.mcLogo = mcLogo;
    this.barrier = barrier;
  }

  @NonNull
  public static WasMobileConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WasMobileConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<WasMobileConnectFragmentBinding>inflateInternal(inflater, R.layout.was_mobile_connect_fragment, root, attachToRoot, component);
  }
}
