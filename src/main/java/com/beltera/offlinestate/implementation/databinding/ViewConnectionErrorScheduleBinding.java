/*
 * Binds the seven required views of the view_connection_error_schedule layout. Unlike the other
 * connection-error bindings, its body, header and error code are plain TextView fields, and a
 * single verticalGuideline takes the place of the left and right pair. inflate attaches the layout
 * to the given parent and binds from it. bind throws a NullPointerException naming the first
 * required view it cannot find.
 */
package com.beltera.offlinestate.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.offlinestate.implementation.R;
import com.beltera.offlinestate.implementation.R;

public final class ViewConnectionErrorScheduleBinding implements ViewBinding {

  /**
   * The root of the inflated layout.
   */
  @NonNull
  public final View rootView;

  /**
   * The lookup result is cast to the declared type on assignment, so the view under
   * connection_error_body must be a TextView or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView connectionErrorBody;

  @NonNull
  public final TextView connectionErrorHeader;

  @NonNull
  public final ConstraintLayout connectionErrorLoadingContent;

  @NonNull
  public final DaznFontButton connectionErrorRetry;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ProgressBar searchProgressView;

  @NonNull
  public final Guideline verticalGuideline;

  public ViewConnectionErrorScheduleBinding(@NonNull View rootView,
      @NonNull TextView connectionErrorBody, @NonNull TextView connectionErrorHeader,
      @NonNull ConstraintLayout connectionErrorLoadingContent,
      @NonNull DaznFontButton connectionErrorRetry, @NonNull TextView errorCode,
      @NonNull ProgressBar searchProgressView, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.connectionErrorBody = connectionErrorBody;
    this.connectionErrorHeader = connectionErrorHeader;
    this.connectionErrorLoadingContent = connectionErrorLoadingContent;
    this.connectionErrorRetry = connectionErrorRetry;
    this.errorCode = errorCode;
    this.searchProgressView = searchProgressView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionErrorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the annotation alone would not stop it at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root that bind searches and that getRoot later returns.
    inflater.inflate(R.layout.view_connection_error_schedule, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConnectionErrorScheduleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block before the constructor call; id already holds the
    // failing view's id, so the code after the block can report it.
    missingId: {
      id = R.id.connection_error_body;
      TextView connectionErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorBody == null) {
        break missingId;
      }

      id = R.id.connection_error_header;
      TextView connectionErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorHeader == null) {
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

      // error_code is required here, so a schedule layout without it fails to bind even when every
      // other view is present.
      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      ProgressBar searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new ViewConnectionErrorScheduleBinding(rootView, connectionErrorBody,
          connectionErrorHeader, connectionErrorLoadingContent, connectionErrorRetry, errorCode,
          searchProgressView, verticalGuideline);
    }
    // Converts the int id to its resource name, for example one ending in id/vertical_guideline
    // when that last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
