/*
 * Holds typed references to a profile button whose LinearLayout root contains an avatar frame and
 * an icon image. bind finds the avatar and then the icon under the root and passes both, with the
 * cast root, to the constructor. If a lookup fails, binding throws a NullPointerException naming
 * the resource of that view.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.userprofile.implementation.R;

public final class ToolbarUserProfileButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout userProfileAvatar;

  @NonNull
  public final AppCompatImageView userProfileIcon;

  /**
   * Keeps the references exactly as given and does not check them.
   */
  public ToolbarUserProfileButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userProfileAvatar, @NonNull AppCompatImageView userProfileIcon) {
    this.rootView = rootView;
    this.userProfileAvatar = userProfileAvatar;
    this.userProfileIcon = userProfileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUserProfileButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null from either lookup breaks out with id set to that view's id. The avatar is checked
    // first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.user_profile_avatar;
      FrameLayout userProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_icon;
      AppCompatImageView userProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws a ClassCastException.
      return new ToolbarUserProfileButtonBinding((LinearLayout) rootView, userProfileAvatar,
          userProfileIcon);
    }
    // Resolves the id to its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
