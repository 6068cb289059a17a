/*
 * Holds typed references to the views of a bottom sheet that has a header (close button, title,
 * description, divider) and two progress displays, a large one and a small one, each a frame
 * holding a circular indicator and a text. bind looks up eleven views under the given root in a
 * fixed order and builds the object through the constructor only when every lookup succeeds.
 * getRoot returns the root that bind received. The first view that cannot be found ends binding
 * with a NullPointerException naming that view's resource.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class OnboardingBottomSheetProgressLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind; every other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetHeader;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DaznFontTextView descriptionText;

  @NonNull
  public final View headerDivider;

  /**
   * Frame of the large progress display, which holds progressIndicator and progressText.
   */
  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressText;

  /**
   * Frame of the small progress display, which holds smallProgressIndicator and smallProgressText.
   */
  @NonNull
  public final FrameLayout smallProgressBarLayout;

  @NonNull
  public final CircularProgressIndicator smallProgressIndicator;

  @NonNull
  public final TextView smallProgressText;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, with no lookup or null check, so the non-null contract rests
   * on the caller, which here is bind.
   */
  public OnboardingBottomSheetProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHeader, @NonNull AppCompatImageView closeButton,
      @NonNull DaznFontTextView descriptionText, @NonNull View headerDivider,
      @NonNull FrameLayout progressBarLayout, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView progressText, @NonNull FrameLayout smallProgressBarLayout,
      @NonNull CircularProgressIndicator smallProgressIndicator,
      @NonNull TextView smallProgressText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.headerDivider = headerDivider;
    this.progressBarLayout = progressBarLayout;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.smallProgressBarLayout = smallProgressBarLayout;
    this.smallProgressIndicator = smallProgressIndicator;
    this.smallProgressText = smallProgressText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants by id from header to title, and only one error is reported
   * even when several views are missing.
   */
  @NonNull
  public static OnboardingBottomSheetProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break skips the return and falls through to the error lines with id still holding the
    // failed lookup. For example, if the header is found but close_button is absent, id is
    // R.id.close_button and the message names that resource.
    missingId: {
      id = R.id.bottom_sheet_header;
      ConstraintLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      DaznFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.small_progress_bar_layout;
      FrameLayout smallProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.small_progress_indicator;
      CircularProgressIndicator smallProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressIndicator == null) {
        break missingId;
      }

      id = R.id.small_progress_text;
      TextView smallProgressText = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException rather than the missing-view error when the root
      // is not a ConstraintLayout.
      return new OnboardingBottomSheetProgressLayoutBinding((ConstraintLayout) rootView,
          bottomSheetHeader, closeButton, descriptionText, headerDivider, progressBarLayout,
          progressIndicator, progressText, smallProgressBarLayout, smallProgressIndicator,
          smallProgressText, title);
    }
    // getResourceName turns the integer id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
