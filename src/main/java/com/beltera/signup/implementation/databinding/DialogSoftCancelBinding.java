/*
 * Binds the dialog_soft_cancel layout, a FrameLayout root holding six required views: description,
 * header and title texts, an image, and primary and dismiss buttons. inflate builds the tree and
 * hands it to bind. bind looks each view up in a fixed order and stops at the first one that is
 * absent. On success every field of the binding is non-null; on failure it throws an exception
 * naming the missing id.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class DialogSoftCancelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DaznFontTextView softCancelDescription;

  @NonNull
  public final DaznFontButton softCancelDismissButton;

  @NonNull
  public final DaznFontTextView softCancelHeader;

  @NonNull
  public final ImageView softCancelImage;

  @NonNull
  public final DaznFontButton softCancelPrimaryButton;

  @NonNull
  public final DaznFontTextView softCancelTitle;

  public DialogSoftCancelBinding(@NonNull FrameLayout rootView,
      @NonNull DaznFontTextView softCancelDescription,
      @NonNull DaznFontButton softCancelDismissButton,
      @NonNull DaznFontTextView softCancelHeader, @NonNull ImageView softCancelImage,
      @NonNull DaznFontButton softCancelPrimaryButton,
      @NonNull DaznFontTextView softCancelTitle) {
    this.rootView = rootView;
    this.softCancelDescription = softCancelDescription;
    this.softCancelDismissButton = softCancelDismissButton;
    this.softCancelHeader = softCancelHeader;
    this.softCancelImage = softCancelImage;
    this.softCancelPrimaryButton = softCancelPrimaryButton;
    this.softCancelTitle = softCancelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the root is added by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_soft_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftCancelBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. This lets one resource-name lookup after the block serve all six checks.
    int id;
    missingId: {
      id = R.id.soft_cancel_description;
      DaznFontTextView softCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (softCancelDescription == null) {
        break missingId;
      }

      id = R.id.soft_cancel_dismiss_button;
      DaznFontButton softCancelDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (softCancelDismissButton == null) {
        break missingId;
      }

      id = R.id.soft_cancel_header;
      DaznFontTextView softCancelHeader = ViewBindings.findChildViewById(rootView, id);
      if (softCancelHeader == null) {
        break missingId;
      }

      id = R.id.soft_cancel_image;
      ImageView softCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (softCancelImage == null) {
        break missingId;
      }

      id = R.id.soft_cancel_primary_button;
      DaznFontButton softCancelPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (softCancelPrimaryButton == null) {
        break missingId;
      }

      id = R.id.soft_cancel_title;
      DaznFontTextView softCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (softCancelTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogSoftCancelBinding((FrameLayout) rootView, softCancelDescription,
          softCancelDismissButton, softCancelHeader, softCancelImage, softCancelPrimaryButton,
          softCancelTitle);
    }
    // Reached only through a break. Example: if soft_cancel_header is absent while the description
    // and dismiss button exist, id holds R.id.soft_cancel_header and the message ends in
    // id/soft_cancel_header. Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
