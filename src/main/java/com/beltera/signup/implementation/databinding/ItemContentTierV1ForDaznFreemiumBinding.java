/*
 * Holds typed references to the views of one inflated tier card layout, so callers can reach each
 * child without repeated lookups. An instance comes from inflate or bind: inflate builds the view
 * tree and passes its root to bind. Bind looks up each required child by id in a fixed order,
 * stops at the first one that is absent, and throws with that id's resource name. The root view
 * and the card container field end up as the same LinearLayout object.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

/**
 * Every field is final and is set once by the constructor, so an instance stays tied to the one
 * view tree it was built from.
 */
public final class ItemContentTierV1ForDaznFreemiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View imagesGradientView;

  @NonNull
  public final LinearLayout tierCardContainer;

  @NonNull
  public final AppCompatImageView tierCheckIcon;

  @NonNull
  public final RecyclerView tierCompetitionImagesRecycler;

  @NonNull
  public final ImageView tierCompetitionImagesRecyclerRightScrollIcon;

  @NonNull
  public final AppCompatTextView tierDescription;

  @NonNull
  public final TextView tierPrice;

  @NonNull
  public final AppCompatTextView tierTitle;

  public ItemContentTierV1ForDaznFreemiumBinding(@NonNull LinearLayout rootView,
      @NonNull View imagesGradientView, @NonNull LinearLayout tierCardContainer,
      @NonNull AppCompatImageView tierCheckIcon,
      @NonNull RecyclerView tierCompetitionImagesRecycler,
      @NonNull ImageView tierCompetitionImagesRecyclerRightScrollIcon,
      @NonNull AppCompatTextView tierDescription, @NonNull TextView tierPrice,
      @NonNull AppCompatTextView tierTitle) {
    this.rootView = rootView;
    this.imagesGradientView = imagesGradientView;
    this.tierCardContainer = tierCardContainer;
    this.tierCheckIcon = tierCheckIcon;
    this.tierCompetitionImagesRecycler = tierCompetitionImagesRecycler;
    this.tierCompetitionImagesRecyclerRightScrollIcon = tierCompetitionImagesRecyclerRightScrollIcon;
    this.tierDescription = tierDescription;
    this.tierPrice = tierPrice;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierV1ForDaznFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params for the root without adding it, so
    // the returned view is the layout's own root rather than the parent. Attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_content_tier_v1_for_dazn_freemium, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierV1ForDaznFreemiumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched for. Only the first missing view is reported, so the order of lookups decides which
    // name appears in the exception.
    missingId: {
      id = R.id.images_gradient_view;
      View imagesGradientView = ViewBindings.findChildViewById(rootView, id);
      if (imagesGradientView == null) {
        break missingId;
      }

      // The card container is the root itself, cast rather than searched for, because
      // findChildViewById looks only among the root's children. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout tierCardContainer = (LinearLayout) rootView;

      id = R.id.tier_check_icon;
      AppCompatImageView tierCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierCheckIcon == null) {
        break missingId;
      }

      id = R.id.tier_competition_images_recycler;
      RecyclerView tierCompetitionImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tierCompetitionImagesRecycler == null) {
        break missingId;
      }

      id = R.id.tier_competition_images_recycler_right_scroll_icon;
      ImageView tierCompetitionImagesRecyclerRightScrollIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierCompetitionImagesRecyclerRightScrollIcon == null) {
        break missingId;
      }

      id = R.id.tier_description;
      AppCompatTextView tierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDescription == null) {
        break missingId;
      }

      id = R.id.tier_price;
      TextView tierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tierPrice == null) {
        break missingId;
      }

      id = R.id.tier_title;
      AppCompatTextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      return new ItemContentTierV1ForDaznFreemiumBinding((LinearLayout) rootView, imagesGradientView,
          tierCardContainer, tierCheckIcon, tierCompetitionImagesRecycler,
          tierCompetitionImagesRecyclerRightScrollIcon, tierDescription, tierPrice, tierTitle);
    }
    // Reached only through a break. For example, if tier_price is absent, id is R.id.tier_price,
    // the tier_title lookup is skipped, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
