package com.orange.accessibilitystatementlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.accessibilitystatementlibrary.R;

/**
 * Binds the views of R.layout.view_statement; every field is looked up once in bind() and none may
 * be absent.
 */
public final class ViewStatementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView declarantTextView;

  @NonNull
  public final TextView declarantTile;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView referentialTextView;

  @NonNull
  public final TextView referentialTitle;

  @NonNull
  public final TextView resultDetailTextView;

  @NonNull
  public final ProgressBar resultProgresBar;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView technologieTextView;

  @NonNull
  public final TextView technologieTitle;

  @NonNull
  public final TextView title;

  private ViewStatementBinding(@NonNull View rootView, @NonNull Button buttonSeeMore,
      @NonNull TextView dateTextView, @NonNull TextView dateTitle,
      @NonNull TextView declarantTextView, @NonNull TextView declarantTile, @NonNull View divider,
      @NonNull TextView referentialTextView, @NonNull TextView referentialTitle,
      @NonNull TextView resultDetailTextView, @NonNull ProgressBar resultProgresBar,
      @NonNull TextView resultTextView, @NonNull TextView technologieTextView,
      @NonNull TextView technologieTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSeeMore = buttonSeeMore;
    this.dateTextView = dateTextView;
    this.dateTitle = dateTitle;
    this.declarantTextView = declarantTextView;
    this.declarantTile = declarantTile;
    this.divider = divider;
    this.referentialTextView = referentialTextView;
    this.referentialTitle = referentialTitle;
    this.resultDetailTextView = resultDetailTextView;
    this.resultProgresBar = resultProgresBar;
    this.resultTextView = resultTextView;
    this.technologieTextView = technologieTextView;
    this.technologieTitle = technologieTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This layout is merged into the parent, so there is no standalone root and a null parent is
    // rejected instead of inflating detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, so the binding's root is the
    // parent itself.
    inflater.inflate(R.layout.view_statement, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingName;
    // Each lookup records its name before searching, so on the first missing view the break leaves
    // missingName pointing at that view.
    missingId: {
      missingName = "buttonSeeMore";
      Button buttonSeeMore = rootView.findViewById(R.id.buttonSeeMore);
      if (buttonSeeMore == null) {
        break missingId;
      }

      missingName = "dateTextView";
      TextView dateTextView = rootView.findViewById(R.id.dateTextView);
      if (dateTextView == null) {
        break missingId;
      }

      missingName = "dateTitle";
      TextView dateTitle = rootView.findViewById(R.id.dateTitle);
      if (dateTitle == null) {
        break missingId;
      }

      missingName = "declarantTextView";
      TextView declarantTextView = rootView.findViewById(R.id.declarantTextView);
      if (declarantTextView == null) {
        break missingId;
      }

      missingName = "declarantTile";
      TextView declarantTile = rootView.findViewById(R.id.declarantTile);
      if (declarantTile == null) {
        break missingId;
      }

      missingName = "divider";
      // Looked up as a plain View, so any widget type with this id is accepted.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingName = "referentialTextView";
      TextView referentialTextView = rootView.findViewById(R.id.referentialTextView);
      if (referentialTextView == null) {
        break missingId;
      }

      missingName = "referentialTitle";
      TextView referentialTitle = rootView.findViewById(R.id.referentialTitle);
      if (referentialTitle == null) {
        break missingId;
      }

      missingName = "resultDetailTextView";
      TextView resultDetailTextView = rootView.findViewById(R.id.resultDetailTextView);
      if (resultDetailTextView == null) {
        break missingId;
      }

      missingName = "resultProgresBar";
      ProgressBar resultProgresBar = rootView.findViewById(R.id.resultProgresBar);
      if (resultProgresBar == null) {
        break missingId;
      }

      missingName = "resultTextView";
      TextView resultTextView = rootView.findViewById(R.id.resultTextView);
      if (resultTextView == null) {
        break missingId;
      }

      missingName = "technologieTextView";
      TextView technologieTextView = rootView.findViewById(R.id.technologieTextView);
      if (technologieTextView == null) {
        break missingId;
      }

      missingName = "technologieTitle";
      TextView technologieTitle = rootView.findViewById(R.id.technologieTitle);
      if (technologieTitle == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ViewStatementBinding(rootView, buttonSeeMore, dateTextView, dateTitle,
          declarantTextView, declarantTile, divider, referentialTextView, referentialTitle,
          resultDetailTextView, resultProgresBar, resultTextView, technologieTextView,
          technologieTitle, title);
    }
    // A layout lacking any required id fails here with its name, for example "Missing required
    // view with ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
