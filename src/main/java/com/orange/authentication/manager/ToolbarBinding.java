/*
 * Wraps an app bar view tree. The root itself is the AppBarLayout, exposed both as the root and as
 * appBar, and the toolbar is found under it by id. bind throws NullPointerException naming the
 * missing id when the toolbar is absent.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Toolbar binding.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Bind toolbar binding.
   *
   * @param rootView the root view
   *
   * @return the toolbar binding the toolbar binding to use
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not an AppBarLayout throws
    // ClassCastException whatever its children are.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding was_sdk_toolbar, which the
    // code below turns into the error message.
    missingId: {
      id = R.id.was_sdk_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
