/*
 * Holds typed references to a badge made of an image view and a text label under a LinearLayout
 * root. bind looks up the image first and the label second, and builds the object only when both
 * are present. If either is missing, binding throws a NullPointerException naming the resource of
 * the first view not found.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.userprofile.implementation.R;

public final class ToolbarInternalVipBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vipUserImageView;

  @NonNull
  public final AppCompatTextView vipUserInternalLabel;

  /**
   * Stores the three references without checking them, so it relies on bind to supply real views.
   */
  public ToolbarInternalVipBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vipUserImageView, @NonNull AppCompatTextView vipUserInternalLabel) {
    this.rootView = rootView;
    this.vipUserImageView = vipUserImageView;
    this.vipUserInternalLabel = vipUserInternalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInternalVipBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this block keeps id at the failed lookup. For example, a missing label
    // leaves R.id.vip_user_internal_label for the error message.
    missingId: {
      id = R.id.vip_user_image_view;
      AppCompatImageView vipUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserImageView == null) {
        break missingId;
      }

      id = R.id.vip_user_internal_label;
      AppCompatTextView vipUserInternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipUserInternalLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after both lookups
      // have succeeded.
      return new ToolbarInternalVipBadgeBinding((LinearLayout) rootView, vipUserImageView,
          vipUserInternalLabel);
    }
    // Converts the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
