/*
 * Base for the was_sso_fragment_list layout binding. It stores final references to the layout's
 * views and a bindable click listener, while the subclass decides how the listener reaches the
 * views. Instances come from inflate, which asks the data binding library to inflate the layout
 * and return the concrete binding; the short form uses the default binding component.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WasSsoFragmentListBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatImageView chevron;

  public final AppCompatTextView accountInput;

  public final ImageView logo;

  public final AppCompatImageView accountLogo;

  public final RecyclerView list;

  public final NestedScrollView scrollView;

  public final AppCompatTextView title;

  public final Space topSpace;

  public final Space topSpaceBetween;

  public final RelativeLayout container;

  /**
   * Stored here but applied to the views only when the subclass rebinds; the subclass assigns it
   * in setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Argument order is fixed and must match the order in which the subclass passes its resolved
   * views. The two Space arguments, topSpace and topSpaceBetween, share a type, so swapping them
   * would still compile.
   */
  protected WasSsoFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView chevron, AppCompatTextView accountInput,
      ImageView logo, AppCompatImageView accountLogo, RecyclerView list,
      NestedScrollView scrollView, AppCompatTextView title, Space topSpace, Space topSpaceBetween,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chevron = chevron;
    this.accountInput = accountInput;
    this.logo = logo;
    this.accountLogo = accountLogo;
    this.list = list;
    this.scrollView = scrollView;
    this.title = title;
    this.topSpace = topSpace;
    this.topSpaceBetween = topSpaceBetween;
    this.container = container;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static WasSsoFragmentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WasSsoFragmentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument goes straight to inflateInternal together with the
    // was_sso_fragment_list layout resource.
    return ViewDataBinding.<WasSsoFragmentListBinding>inflateInternal(inflater, R.layout.was_sso_fragment_list, root, attachToRoot, component);
  }
}
