/*
 * Holds typed references to the views of the unfollow bottom-sheet layout, so callers reach each
 * child without searching for it again. An instance comes either from inflate, which builds
 * R.layout.fragment_unfollow_layout and passes the new root to bind, or straight from bind on a
 * root the caller already has. bind looks up every required child by id and throws if any is
 * absent, so a returned instance never has a null field. The root must be a BottomSheetMenuLayout,
 * and rootView and unfollowLayout end up holding the same object.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.favourites.api.view.FavouriteImageView;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;

public final class FragmentUnfollowLayoutBinding implements ViewBinding {
  @NonNull
  public final BottomSheetMenuLayout rootView;

  @NonNull
  public final AppCompatImageView closeUnfollow;

  @NonNull
  public final FavouriteImageView followImage;

  @NonNull
  public final TextView followName;

  @NonNull
  public final Button keepFollowingButton;

  @NonNull
  public final Button unfollowButton;

  /**
   * This view is not found by id. bind fills it by casting the root itself, so it always refers to
   * the same view as rootView.
   */
  @NonNull
  public final BottomSheetMenuLayout unfollowLayout;

  @NonNull
  public final TextView unfollowMessage;

  public FragmentUnfollowLayoutBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull AppCompatImageView closeUnfollow, @NonNull FavouriteImageView followImage,
      @NonNull TextView followName, @NonNull Button keepFollowingButton,
      @NonNull Button unfollowButton, @NonNull BottomSheetMenuLayout unfollowLayout,
      @NonNull TextView unfollowMessage) {
    this.rootView = rootView;
    this.closeUnfollow = closeUnfollow;
    this.followImage = followImage;
    this.followName = followName;
    this.keepFollowingButton = keepFollowingButton;
    this.unfollowButton = unfollowButton;
    this.unfollowLayout = unfollowLayout;
    this.unfollowMessage = unfollowMessage;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view yet. Attaching happens below, and only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.fragment_unfollow_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfollowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A break out of this block therefore leaves id holding
    // the first view that was not found, and the views after it are never checked.
    missingId: {
      id = R.id.close_unfollow;
      AppCompatImageView closeUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (closeUnfollow == null) {
        break missingId;
      }

      id = R.id.follow_image;
      FavouriteImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.follow_name;
      TextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.keep_following_button;
      Button keepFollowingButton = ViewBindings.findChildViewById(rootView, id);
      if (keepFollowingButton == null) {
        break missingId;
      }

      id = R.id.unfollow_button;
      Button unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      // The root is used directly for this field instead of being searched for. A root of any
      // other type makes the cast throw ClassCastException.
      BottomSheetMenuLayout unfollowLayout = (BottomSheetMenuLayout) rootView;

      id = R.id.unfollow_message;
      TextView unfollowMessage = ViewBindings.findChildViewById(rootView, id);
      if (unfollowMessage == null) {
        break missingId;
      }

      // The same cast of the root is repeated for rootView. It succeeds here only because the cast
      // above already passed.
      return new FragmentUnfollowLayoutBinding((BottomSheetMenuLayout) rootView, closeUnfollow,
          followImage, followName, keepFollowingButton, unfollowButton, unfollowLayout,
          unfollowMessage);
    }
    // Turns the failed int id into its full resource name, so the message names the view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
