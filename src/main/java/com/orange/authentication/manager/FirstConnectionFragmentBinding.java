/*
 * Binds the was_first_connection_fragment layout without binding expressions. inflate creates the
 * view tree, and bind looks up each required view by id, wrapping the three header includes in
 * HeaderBinding before passing everything to the private constructor. The result only holds
 * references, with getRoot returning the top scroll view; there is no dirty state or rebind step.
 * A layout missing any expected id fails at bind time with a NullPointerException that names that
 * id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per required view plus the root; unlike the data binding classes it
 * keeps no tags, flags or pending work.
 */
public final class FirstConnectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView connectionDesc;

  @NonNull
  public final AppCompatTextView connectionTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton firstFooterButton;

  @NonNull
  public final AppCompatButton fixeButton;

  @NonNull
  public final AppCompatButton internetButton;

  @NonNull
  public final AppCompatButton internetButtonTwo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayoutCompat fixeContent;

  /**
   * Holds the included header's binding rather than its root view, so callers get the binding that
   * HeaderBinding.bind produced.
   */
  @NonNull
  public final HeaderBinding fixeHeader;

  @NonNull
  public final View fixeSeparator;

  @NonNull
  public final LinearLayoutCompat internetContent;

  @NonNull
  public final HeaderBinding internetHeader;

  @NonNull
  public final View internetSeparator;

  @NonNull
  public final AppCompatButton mobileButton;

  @NonNull
  public final LinearLayoutCompat mobileContent;

  @NonNull
  public final HeaderBinding mobileHeader;

  @NonNull
  public final View mobileSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FirstConnectionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView connectionDesc, @NonNull AppCompatTextView connectionTitle,
      @NonNull Barrier barrier, @NonNull AppCompatButton firstFooterButton,
      @NonNull AppCompatButton fixeButton, @NonNull AppCompatButton internetButton,
      @NonNull AppCompatButton internetButtonTwo, @NonNull ImageView logoImage,
      @NonNull LinearLayoutCompat fixeContent, @NonNull HeaderBinding fixeHeader,
      @NonNull View fixeSeparator, @NonNull LinearLayoutCompat internetContent,
      @NonNull HeaderBinding internetHeader, @NonNull View internetSeparator,
      @NonNull AppCompatButton mobileButton, @NonNull LinearLayoutCompat mobileContent,
      @NonNull HeaderBinding mobileHeader, @NonNull View mobileSeparator) {
    this.rootView = rootView;
    this.connectionDesc = connectionDesc;
    this.connectionTitle = connectionTitle;
    this.barrier = barrier;
    this.firstFooterButton = firstFooterButton;
    this.fixeButton = fixeButton;
    this.internetButton = internetButton;
    this.internetButtonTwo = internetButtonTwo;
    this.logoImage = logoImage;
    this.fixeContent = fixeContent;
    this.fixeHeader = fixeHeader;
    this.fixeSeparator = fixeSeparator;
    this.internetContent = internetContent;
    this.internetHeader = internetHeader;
    this.internetSeparator = internetSeparator;
    this.mobileButton = mobileButton;
    this.mobileContent = mobileContent;
    this.mobileHeader = mobileHeader;
    this.mobileSeparator = mobileSeparator;
  }

  /**
   * Returns the same view that was passed to bind, already cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the parent still supplies layout parameters, adds the
   * root by hand only when asked, then binds the new tree.
   */
  @NonNull
  public static FirstConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.was_first_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is absent; the order decides
   * only which id gets reported.
   */
  @NonNull
  public static FirstConnectionFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that was being
    // sought.
    missingId: {
      // Example: if the description is found but the title is not, the block is left with id equal
      // to R.id.was_firstconnection_title, and nothing after it is searched.
      id = R.id.was_firstconnection_desc;
      AppCompatTextView connectionDesc = rootView.findViewById(id);
      if (connectionDesc == null) {
        break missingId;
      }

      id = R.id.was_firstconnection_title;
      AppCompatTextView connectionTitle = rootView.findViewById(id);
      if (connectionTitle == null) {
        break missingId;
      }

      id = R.id.was_sdk_barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.was_sdk_first_button_footer;
      AppCompatButton firstFooterButton = rootView.findViewById(id);
      if (firstFooterButton == null) {
        break missingId;
      }

      id = R.id.was_sdk_first_fixe_button;
      AppCompatButton fixeButton = rootView.findViewById(id);
      if (fixeButton == null) {
        break missingId;
      }

      id = R.id.was_sdk_first_internet_button;
      AppCompatButton internetButton = rootView.findViewById(id);
      if (internetButton == null) {
        break missingId;
      }

      id = R.id.was_sdk_first_internet_button_two;
      AppCompatButton internetButtonTwo = rootView.findViewById(id);
      if (internetButtonTwo == null) {
        break missingId;
      }

      id = R.id.was_sdk_first_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.was_sdk_fixe_content;
      LinearLayoutCompat fixeContent = rootView.findViewById(id);
      if (fixeContent == null) {
        break missingId;
      }

      id = R.id.was_sdk_fixe_header;
      // Looked up as a plain View and handed to HeaderBinding.bind only once found; a missing
      // header breaks out before that call.
      View fixeHeader = rootView.findViewById(id);
      if (fixeHeader == null) {
        break missingId;
      }
      HeaderBinding binding_fixeHeader = HeaderBinding.bind(fixeHeader);

      id = R.id.was_sdk_fixe_separator;
      View fixeSeparator = rootView.findViewById(id);
      if (fixeSeparator == null) {
        break missingId;
      }

      id = R.id.was_sdk_internet_content;
      LinearLayoutCompat internetContent = rootView.findViewById(id);
      if (internetContent == null) {
        break missingId;
      }

      id = R.id.was_sdk_internet_header;
      View internetHeader = rootView.findViewById(id);
      if (internetHeader == null) {
        break missingId;
      }
      HeaderBinding binding_internetHeader = HeaderBinding.bind(internetHeader);

      id = R.id.was_sdk_internet_separator;
      View internetSeparator = rootView.findViewById(id);
      if (internetSeparator == null) {
        break missingId;
      }

      id = R.id.was_sdk_mobile_button;
      AppCompatButton mobileButton = rootView.findViewById(id);
      if (mobileButton == null) {
        break missingId;
      }

      id = R.id.was_sdk_mobile_content;
      LinearLayoutCompat mobileContent = rootView.findViewById(id);
      if (mobileContent == null) {
        break missingId;
      }

      id = R.id.was_sdk_mobile_header;
      View mobileHeader = rootView.findViewById(id);
      if (mobileHeader == null) {
        break missingId;
      }
      HeaderBinding binding_mobileHeader = HeaderBinding.bind(mobileHeader);

      id = R.id.was_sdk_mobile_separator;
      View mobileSeparator = rootView.findViewById(id);
      if (mobileSeparator == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so a layout with a different root type throws
      // ClassCastException here even when every id is found.
      return new FirstConnectionFragmentBinding((NestedScrollView) rootView, connectionDesc,
          connectionTitle, barrier, firstFooterButton, fixeButton, internetButton,
          internetButtonTwo, logoImage, fixeContent, binding_fixeHeader, fixeSeparator,
          internetContent, binding_internetHeader, internetSeparator, mobileButton, mobileContent,
          binding_mobileHeader, mobileSeparator);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, e.g. a missing barrier gives a name ending in id/was_sdk_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than an inflation error, so callers that catch
    // exceptions must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
