/*
 * Wraps an inflated item_competition_image layout. inflate builds the view tree and passes its
 * root to bind, which finds the tier_competition_image ImageView and stores it with the
 * FrameLayout root in final fields, so callers reach the image without repeated lookups.
 */
package com.beltera.sport.logos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.sport.logos.R;
import com.beltera.sport.logos.R;

public final class ItemCompetitionImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView tierCompetitionImage;

  public ItemCompetitionImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tierCompetitionImage) {
    this.rootView = rootView;
    this.tierCompetitionImage = tierCompetitionImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than the parent,
    // and the view is then attached by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionImageBinding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, control breaks out of this labelled block to the exception below;
    // if it is found, the method returns early.
    missingId: {
      id = R.id.tier_competition_image;
      ImageView tierCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (tierCompetitionImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemCompetitionImageBinding((FrameLayout) rootView, tierCompetitionImage);
    }
    // The numeric ID is turned into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
