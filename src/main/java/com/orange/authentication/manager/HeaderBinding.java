/*
 * Wraps a header view tree whose root is a ConstraintLayout, keeping direct references to its
 * image and title views. bind looks each child up by id and builds the wrapper only when both are
 * found. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id.
 */
package com.orange.authentication.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Header binding.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView headerTitle;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatTextView headerTitle
      ) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Bind header binding.
   *
   * @param rootView the root view
   *
   * @return the header binding the header binding to use
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if the image is found but the title is not, id is was_sdk_header_title
    // when the block exits.
    missingId: {
      id = R.id.was_sdk_header_image;
      AppCompatImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.was_sdk_header_title;
      AppCompatTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new HeaderBinding((ConstraintLayout) rootView, headerImage, headerTitle
          );
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
