/*
 * Binds the following list layout: a ConstraintLayout root with back and add-more icons, a title
 * text and a recycler. inflate creates the tree detached, attaches it on request and hands it to
 * bind. bind looks up the four children in order and either builds the holder or throws for the
 * first missing id.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;

/**
 * The fields are final and public, so callers read the views directly; each is non-null once bind
 * has returned.
 */
public final class FragmentFollowingListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView followAddMore;

  @NonNull
  public final AppCompatImageView followBack;

  @NonNull
  public final RecyclerView followingListRecycler;

  @NonNull
  public final TextView followingListTitle;

  public FragmentFollowingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followAddMore, @NonNull AppCompatImageView followBack,
      @NonNull RecyclerView followingListRecycler, @NonNull TextView followingListTitle) {
    this.rootView = rootView;
    this.followAddMore = followAddMore;
    this.followBack = followBack;
    this.followingListRecycler = followingListRecycler;
    this.followingListTitle = followingListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root; attaching in this call would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_following_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // follow_add_more is checked first, so if it and any later view are both missing, its name is
    // the one reported.
    missingId: {
      id = R.id.follow_add_more;
      AppCompatImageView followAddMore = ViewBindings.findChildViewById(rootView, id);
      if (followAddMore == null) {
        break missingId;
      }

      id = R.id.follow_back;
      AppCompatImageView followBack = ViewBindings.findChildViewById(rootView, id);
      if (followBack == null) {
        break missingId;
      }

      id = R.id.following_list_recycler;
      RecyclerView followingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingListRecycler == null) {
        break missingId;
      }

      id = R.id.following_list_title;
      // The generic lookup is cast to TextView on assignment, so a view of another type under this
      // id fails with a ClassCastException rather than the missing-view error.
      TextView followingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (followingListTitle == null) {
        break missingId;
      }

      return new FragmentFollowingListLayoutBinding((ConstraintLayout) rootView, followAddMore,
          followBack, followingListRecycler, followingListTitle);
    }
    // Only a break reaches this point. id then names the failed lookup, for example
    // R.id.following_list_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
