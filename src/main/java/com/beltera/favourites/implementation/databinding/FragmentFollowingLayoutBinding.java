/*
 * Binds the following layout, whose ConstraintLayout root also serves as the followingLayout
 * field. inflate produces the root detached, attaches it to the parent if asked, and delegates to
 * bind. bind searches for the button container, edit button, close icon and recycler in that
 * order, reuses the root for followingLayout, and throws naming the first absent child.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;

public final class FragmentFollowingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button editFollowingButton;

  @NonNull
  public final AppCompatImageView followClose;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout followingLayout;

  @NonNull
  public final RecyclerView followingRecycler;

  public FragmentFollowingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button editFollowingButton,
      @NonNull AppCompatImageView followClose, @NonNull ConstraintLayout followingLayout,
      @NonNull RecyclerView followingRecycler) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.editFollowingButton = editFollowingButton;
    this.followClose = followClose;
    this.followingLayout = followingLayout;
    this.followingRecycler = followingRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, which bind needs to cast and
    // search.
    View root = inflater.inflate(R.layout.fragment_following_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, and the first missing one decides the reported id.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.edit_following_button;
      Button editFollowingButton = ViewBindings.findChildViewById(rootView, id);
      if (editFollowingButton == null) {
        break missingId;
      }

      id = R.id.follow_close;
      AppCompatImageView followClose = ViewBindings.findChildViewById(rootView, id);
      if (followClose == null) {
        break missingId;
      }

      // The root view itself is the following layout.
      ConstraintLayout followingLayout = (ConstraintLayout) rootView;

      // This assignment replaces the close icon's id. The followingLayout step above never touches
      // id, so it can never be the one reported.
      id = R.id.following_recycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the followingLayout cast,
      // after the first three lookups succeeded. Here both root fields receive the same object.
      return new FragmentFollowingLayoutBinding((ConstraintLayout) rootView, buttonContainer,
          editFollowingButton, followClose, followingLayout, followingRecycler);
    }
    // For example, with only the recycler absent, id is R.id.following_recycler and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
