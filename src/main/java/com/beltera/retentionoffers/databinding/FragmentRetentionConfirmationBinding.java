/*
 * Gives typed access to the views of the retention confirmation layout. inflate builds the tree
 * from fragment_retention_confirmation and hands its root to bind, which looks up six children by
 * id in a fixed order. If all six exist, bind returns a binding whose final fields hold them.
 * Otherwise it throws naming the first absent id.
 */
package com.beltera.retentionoffers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.retentionoffers.R;
import com.beltera.retentionoffers.R;

/**
 * Fields are public and final, assigned once in the constructor. Unlike the manage-subscription
 * binding, no field here aliases the root.
 */
public final class FragmentRetentionConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView retentionConfirmationImageView;

  @NonNull
  public final DaznFontTextView title;

  @NonNull
  public final DaznFontButton watchNowButton;

  public FragmentRetentionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout imageLayout,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView retentionConfirmationImageView,
      @NonNull DaznFontTextView title, @NonNull DaznFontButton watchNowButton) {
    this.rootView = rootView;
    this.description = description;
    this.imageLayout = imageLayout;
    this.progressBar = progressBar;
    this.retentionConfirmationImageView = retentionConfirmationImageView;
    this.title = title;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because attaching happens through parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static FragmentRetentionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_retention_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetentionConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup sets id first, so after a break id names the child that failed. With
    // description, image_layout and progress_bar present but retention_confirmation_image_view
    // absent, the error names retention_confirmation_image_view.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retention_confirmation_image_view;
      AppCompatImageView retentionConfirmationImageView = ViewBindings.findChildViewById(rootView, id);
      if (retentionConfirmationImageView == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_now_button;
      DaznFontButton watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout passes every search and then fails with ClassCastException.
      return new FragmentRetentionConfirmationBinding((ConstraintLayout) rootView, description,
          imageLayout, progressBar, retentionConfirmationImageView, title, watchNowButton);
    }
    // Reached only through a break, with id set to the missing view's resource id. The message
    // adds its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
