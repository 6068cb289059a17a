/*
 * Wraps the empty-state layout for managed favourites: a ConstraintLayout root holding a
 * guideline, header and body texts, an image and a call-to-action button. inflate creates the
 * layout and passes its root to bind. bind looks up five children by id in a fixed order and
 * throws a NullPointerException naming the first missing one; otherwise it returns a binding whose
 * fields are ready to use. Unlike the two activity bindings there is no single-argument inflate,
 * so callers must give the parent and say whether to attach.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class EmptyStateManagedFavouritesBinding implements ViewBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DaznFontTextView managedFavouriteEmptyStateBody;

  /**
   * Same object as rootView; it is the root cast, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout managedFavouriteEmptyStateContainer;

  @NonNull
  public final DaznFontButton managedFavouriteEmptyStateCta;

  @NonNull
  public final DaznFontTextView managedFavouriteEmptyStateHeader;

  @NonNull
  public final AppCompatImageView managedFavouriteEmptyStateImage;

  @NonNull
  public final ConstraintLayout rootView;

  public EmptyStateManagedFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull DaznFontTextView managedFavouriteEmptyStateBody,
      @NonNull ConstraintLayout managedFavouriteEmptyStateContainer,
      @NonNull DaznFontButton managedFavouriteEmptyStateCta,
      @NonNull DaznFontTextView managedFavouriteEmptyStateHeader,
      @NonNull AppCompatImageView managedFavouriteEmptyStateImage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.managedFavouriteEmptyStateBody = managedFavouriteEmptyStateBody;
    this.managedFavouriteEmptyStateContainer = managedFavouriteEmptyStateContainer;
    this.managedFavouriteEmptyStateCta = managedFavouriteEmptyStateCta;
    this.managedFavouriteEmptyStateHeader = managedFavouriteEmptyStateHeader;
    this.managedFavouriteEmptyStateImage = managedFavouriteEmptyStateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateManagedFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_state_managed_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateManagedFavouritesBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // For example, if the guideline, body and cta exist but the header does not, the break at the
    // header check leaves id as managed_favourite_empty_state_header, and the image is never
    // searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.managed_favourite_empty_state_body;
      DaznFontTextView managedFavouriteEmptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteEmptyStateBody == null) {
        break missingId;
      }

      // The cast comes after the guideline and body are found, so a root that is not a
      // ConstraintLayout reaches this ClassCastException only if those two exist.
      ConstraintLayout managedFavouriteEmptyStateContainer = (ConstraintLayout) rootView;

      id = R.id.managed_favourite_empty_state_cta;
      DaznFontButton managedFavouriteEmptyStateCta = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteEmptyStateCta == null) {
        break missingId;
      }

      id = R.id.managed_favourite_empty_state_header;
      DaznFontTextView managedFavouriteEmptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteEmptyStateHeader == null) {
        break missingId;
      }

      id = R.id.managed_favourite_empty_state_image;
      AppCompatImageView managedFavouriteEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteEmptyStateImage == null) {
        break missingId;
      }

      return new EmptyStateManagedFavouritesBinding((ConstraintLayout) rootView, guideline,
          managedFavouriteEmptyStateBody, managedFavouriteEmptyStateContainer,
          managedFavouriteEmptyStateCta, managedFavouriteEmptyStateHeader,
          managedFavouriteEmptyStateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
