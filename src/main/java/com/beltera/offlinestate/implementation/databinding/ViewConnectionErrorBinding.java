/*
 * Gives typed access to the views of the view_connection_error layout. inflate adds that layout's
 * views into the given parent and then calls bind on the parent, so rootView is that parent. bind
 * looks up the eight required children by id and builds the binding, or throws if any is absent.
 * Callers then read the public final fields instead of searching the view hierarchy themselves.
 */
package com.beltera.offlinestate.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.offlinestate.implementation.R;
import com.beltera.offlinestate.implementation.R;

public final class ViewConnectionErrorBinding implements ViewBinding {

  /**
   * When the binding is built through inflate, this is the parent the layout was added to, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView connectionErrorBody;

  @NonNull
  public final DaznFontTextView connectionErrorHeader;

  @NonNull
  public final ImageView connectionErrorImage;

  @NonNull
  public final ConstraintLayout connectionErrorLoadingContent;

  @NonNull
  public final DaznFontButton connectionErrorRetry;

  @NonNull
  public final ProgressBar searchProgressView;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  public ViewConnectionErrorBinding(@NonNull View rootView,
      @NonNull DaznFontTextView connectionErrorBody,
      @NonNull DaznFontTextView connectionErrorHeader, @NonNull ImageView connectionErrorImage,
      @NonNull ConstraintLayout connectionErrorLoadingContent,
      @NonNull DaznFontButton connectionErrorRetry, @NonNull ProgressBar searchProgressView,
      @NonNull Guideline verticalGuidelineLeft, @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.connectionErrorBody = connectionErrorBody;
    this.connectionErrorHeader = connectionErrorHeader;
    this.connectionErrorImage = connectionErrorImage;
    this.connectionErrorLoadingContent = connectionErrorLoadingContent;
    this.connectionErrorRetry = connectionErrorRetry;
    this.searchProgressView = searchProgressView;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here, by
    // name, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the new views to parent and returns
    // parent, so the return value is not needed and bind searches from parent.
    inflater.inflate(R.layout.view_connection_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConnectionErrorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; because id is set before each lookup, it always holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.connection_error_body;
      // Checks run in field order and stop at the first miss, so when both the image and the retry
      // button are absent, only the image is reported.
      DaznFontTextView connectionErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorBody == null) {
        break missingId;
      }

      id = R.id.connection_error_header;
      DaznFontTextView connectionErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorHeader == null) {
        break missingId;
      }

      id = R.id.connection_error_image;
      ImageView connectionErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorImage == null) {
        break missingId;
      }

      id = R.id.connection_error_loading_content;
      ConstraintLayout connectionErrorLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorLoadingContent == null) {
        break missingId;
      }

      id = R.id.connection_error_retry;
      DaznFontButton connectionErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorRetry == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      ProgressBar searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_left;
      Guideline verticalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_right;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      return new ViewConnectionErrorBinding(rootView, connectionErrorBody, connectionErrorHeader,
          connectionErrorImage, connectionErrorLoadingContent, connectionErrorRetry,
          searchProgressView, verticalGuidelineLeft, verticalGuidelineRight);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/connection_error_image, so the message names the missing view instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
