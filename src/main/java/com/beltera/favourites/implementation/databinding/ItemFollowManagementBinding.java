/*
 * Maps one row of the follow-management list to typed fields: chevron, image, title, description
 * and the LinearLayout that groups the text. inflate builds R.layout.item_follow_management
 * without attaching it and then defers to bind. bind is the single place where views are found. It
 * walks the five ids in a fixed order and stops at the first one with no matching view. A binding
 * is returned only when all five are present and the root is a ConstraintLayout.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.api.view.FavouriteImageView;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class ItemFollowManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView followManagementChevron;

  @NonNull
  public final DaznFontTextView followManagementDescription;

  @NonNull
  public final FavouriteImageView followManagementImg;

  @NonNull
  public final DaznFontTextView followManagementTitle;

  /**
   * textLayout is looked up by id like the other children, so it must carry its own id in the
   * layout.
   */
  @NonNull
  public final LinearLayout textLayout;

  public ItemFollowManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followManagementChevron,
      @NonNull DaznFontTextView followManagementDescription,
      @NonNull FavouriteImageView followManagementImg,
      @NonNull DaznFontTextView followManagementTitle, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.followManagementChevron = followManagementChevron;
    this.followManagementDescription = followManagementDescription;
    this.followManagementImg = followManagementImg;
    this.followManagementTitle = followManagementTitle;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the layout params. The view is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_management, parent, false);
    // With attachToParent true, a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the thrown message always
    // names exactly one view, the first missing one in this order.
    missingId: {
      id = R.id.follow_management_chevron;
      AppCompatImageView followManagementChevron = ViewBindings.findChildViewById(rootView, id);
      if (followManagementChevron == null) {
        break missingId;
      }

      id = R.id.follow_management_description;
      DaznFontTextView followManagementDescription = ViewBindings.findChildViewById(rootView, id);
      if (followManagementDescription == null) {
        break missingId;
      }

      id = R.id.follow_management_img;
      FavouriteImageView followManagementImg = ViewBindings.findChildViewById(rootView, id);
      if (followManagementImg == null) {
        break missingId;
      }

      id = R.id.follow_management_title;
      DaznFontTextView followManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (followManagementTitle == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // If text_layout exists but is not a LinearLayout, the assignment to this typed local throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException here after all five children have been found.
      return new ItemFollowManagementBinding((ConstraintLayout) rootView, followManagementChevron,
          followManagementDescription, followManagementImg, followManagementTitle, textLayout);
    }
    // Converts the remembered id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
