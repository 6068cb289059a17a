/*
 * Binds the views of the view_connection_error_downloads layout, which mixes five required views
 * with three optional ones. inflate attaches that layout to the given parent and binds from the
 * parent, so rootView is that parent. bind throws a NullPointerException naming the first required
 * view it cannot find. The optional connectionErrorLoadingContent, mainErrorContent and
 * searchProgressView are stored as found, possibly null.
 */
package com.beltera.offlinestate.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.offlinestate.implementation.R;
import com.beltera.offlinestate.implementation.R;

public final class ViewConnectionErrorDownloadsBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  /**
   * Nullable because bind stores whatever the lookup returns; code that uses this field,
   * mainErrorContent or searchProgressView must check for null first.
   */
  @Nullable
  public final ConstraintLayout connectionErrorLoadingContent;

  @NonNull
  public final DaznFontTextView downloadsConnectionErrorBody;

  @NonNull
  public final DaznFontButton downloadsConnectionErrorDownloads;

  @NonNull
  public final DaznFontTextView downloadsConnectionErrorHeader;

  @NonNull
  public final ImageView downloadsConnectionErrorImage;

  @NonNull
  public final DaznFontButton downloadsConnectionErrorRetry;

  @Nullable
  public final ConstraintLayout mainErrorContent;

  @Nullable
  public final ProgressBar searchProgressView;

  public ViewConnectionErrorDownloadsBinding(@NonNull View rootView,
      @Nullable ConstraintLayout connectionErrorLoadingContent,
      @NonNull DaznFontTextView downloadsConnectionErrorBody,
      @NonNull DaznFontButton downloadsConnectionErrorDownloads,
      @NonNull DaznFontTextView downloadsConnectionErrorHeader,
      @NonNull ImageView downloadsConnectionErrorImage,
      @NonNull DaznFontButton downloadsConnectionErrorRetry,
      @Nullable ConstraintLayout mainErrorContent, @Nullable ProgressBar searchProgressView) {
    this.rootView = rootView;
    this.connectionErrorLoadingContent = connectionErrorLoadingContent;
    this.downloadsConnectionErrorBody = downloadsConnectionErrorBody;
    this.downloadsConnectionErrorDownloads = downloadsConnectionErrorDownloads;
    this.downloadsConnectionErrorHeader = downloadsConnectionErrorHeader;
    this.downloadsConnectionErrorImage = downloadsConnectionErrorImage;
    this.downloadsConnectionErrorRetry = downloadsConnectionErrorRetry;
    this.mainErrorContent = mainErrorContent;
    this.searchProgressView = searchProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionErrorDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the @NonNull annotation does not
    // stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root, the views are attached to it, and bind can find them
    // by searching from parent.
    inflater.inflate(R.layout.view_connection_error_downloads, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConnectionErrorDownloadsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name;
    // optional views are looked up without a null check.
    int id;
    missingId: {
      // Optional lookup: id is not updated and there is no null check, so a missing
      // loading-content view never makes bind fail and never appears in the error message.
      ConstraintLayout connectionErrorLoadingContent = ViewBindings.findChildViewById(rootView, R.id.connection_error_loading_content);
      id = R.id.downloads_connection_error_body;
      DaznFontTextView downloadsConnectionErrorBody = ViewBindings.findChildViewById(rootView, id);
      // From here the five required views are checked in order; the first one that is null sends
      // control to the throw, with id still set to that view's id.
      if (downloadsConnectionErrorBody == null) {
        break missingId;
      }

      id = R.id.downloads_connection_error_downloads;
      DaznFontButton downloadsConnectionErrorDownloads = ViewBindings.findChildViewById(rootView, id);
      if (downloadsConnectionErrorDownloads == null) {
        break missingId;
      }

      id = R.id.downloads_connection_error_header;
      DaznFontTextView downloadsConnectionErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadsConnectionErrorHeader == null) {
        break missingId;
      }

      id = R.id.downloads_connection_error_image;
      ImageView downloadsConnectionErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadsConnectionErrorImage == null) {
        break missingId;
      }

      id = R.id.downloads_connection_error_retry;
      DaznFontButton downloadsConnectionErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (downloadsConnectionErrorRetry == null) {
        break missingId;
      }

      // Both remaining optional lookups come after all the required checks, so they run only once
      // the binding is certain to succeed.
      ConstraintLayout mainErrorContent = ViewBindings.findChildViewById(rootView, R.id.main_error_content);
      ProgressBar searchProgressView = ViewBindings.findChildViewById(rootView, R.id.search_progress_view);
      return new ViewConnectionErrorDownloadsBinding(rootView, connectionErrorLoadingContent,
          downloadsConnectionErrorBody, downloadsConnectionErrorDownloads, downloadsConnectionErrorHeader,
          downloadsConnectionErrorImage, downloadsConnectionErrorRetry, mainErrorContent,
          searchProgressView);
    }
    // Only required ids reach this point; for a missing retry button, the message ends with the
    // resource name id/downloads_connection_error_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
