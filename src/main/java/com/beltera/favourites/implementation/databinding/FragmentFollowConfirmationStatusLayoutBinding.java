/*
 * Binds the follow-confirmation bottom sheet: a BottomSheetMenuLayout root with a close icon, done
 * and manage-alerts buttons, a favourite image, and name and message texts. inflate produces the
 * views and hands the root to bind. bind resolves six children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is also exposed through a second
 * field, so both fields refer to the same view.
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

public final class FragmentFollowConfirmationStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final BottomSheetMenuLayout rootView;

  @NonNull
  public final AppCompatImageView closeFollow;

  @NonNull
  public final Button doneButton;

  /**
   * The same reference as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final BottomSheetMenuLayout followConifrmationStatusLayout;

  /**
   * Typed as FavouriteImageView, so the view with id follow_image must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final FavouriteImageView followImage;

  @NonNull
  public final TextView followMessage;

  @NonNull
  public final TextView followName;

  @NonNull
  public final Button manageAlertsButton;

  public FragmentFollowConfirmationStatusLayoutBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull AppCompatImageView closeFollow, @NonNull Button doneButton,
      @NonNull BottomSheetMenuLayout followConifrmationStatusLayout,
      @NonNull FavouriteImageView followImage, @NonNull TextView followMessage,
      @NonNull TextView followName, @NonNull Button manageAlertsButton) {
    this.rootView = rootView;
    this.closeFollow = closeFollow;
    this.doneButton = doneButton;
    this.followConifrmationStatusLayout = followConifrmationStatusLayout;
    this.followImage = followImage;
    this.followMessage = followMessage;
    this.followName = followName;
    this.manageAlertsButton = manageAlertsButton;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowConfirmationStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment waits for the attachToParent check,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_follow_confirmation_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowConfirmationStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The six lookups run in the order close_follow, done_button, follow_image, follow_message,
    // follow_name, manage_alerts_button. For example, with follow_name and manage_alerts_button
    // both absent, the exception names follow_name.
    missingId: {
      id = R.id.close_follow;
      AppCompatImageView closeFollow = ViewBindings.findChildViewById(rootView, id);
      if (closeFollow == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root needs no id check; the cast throws ClassCastException if the layout root is
      // another type, and by then close_follow and done_button have already been found.
      BottomSheetMenuLayout followConifrmationStatusLayout = (BottomSheetMenuLayout) rootView;

      id = R.id.follow_image;
      FavouriteImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.follow_message;
      TextView followMessage = ViewBindings.findChildViewById(rootView, id);
      if (followMessage == null) {
        break missingId;
      }

      id = R.id.follow_name;
      TextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.manage_alerts_button;
      Button manageAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAlertsButton == null) {
        break missingId;
      }

      return new FragmentFollowConfirmationStatusLayoutBinding((BottomSheetMenuLayout) rootView,
          closeFollow, doneButton, followConifrmationStatusLayout, followImage, followMessage,
          followName, manageAlertsButton);
    }
    // id here is the value set just before the failed lookup, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
