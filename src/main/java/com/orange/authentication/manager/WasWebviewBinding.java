/*
 * Base binding for the was_webview layout, holding final references to its web view, app bar,
 * progress bar, toolbar and container. It declares no bindable variables, so callers use it only
 * to reach views. inflate builds an instance through the data binding library, with the short form
 * supplying the default component.
 */
package com.orange.authentication.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WasWebviewBinding extends ViewDataBinding {
  public final WebView webView;

  public final AppBarLayout appBar;

  public final ContentLoadingProgressBar progressBar;

  public final Toolbar toolbar;

  public final ConstraintLayout container;

  /**
   * Views arrive already resolved, in this argument order, which the subclass must follow.
   */
  protected WasWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, AppBarLayout appBar, ContentLoadingProgressBar progressBar,
      Toolbar toolbar, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.container = container;
  }

  public static WasWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WasWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This deprecated form lets a caller pick the binding component explicitly.
    return ViewDataBinding.<WasWebviewBinding>inflateInternal(inflater, R.layout.was_webview, root, attachToRoot, component);
  }
}
