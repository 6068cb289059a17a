/*
 * Holds typed references to the views of the item_feature_tier layout so callers do not look each
 * one up again. inflate builds the view tree and hands it to bind. bind finds each required child
 * by id and throws at the first one that is absent; otherwise it returns an instance whose fields
 * are all non-null. The root is cast to ConstraintLayout and passed for both rootView and
 * tierCardContainer, so those two fields point at the same object.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemFeatureTierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments;
   * changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout tierCardContainer;

  @NonNull
  public final AppCompatImageView tierCheckIcon;

  @NonNull
  public final RecyclerView tierFeaturesRecycler;

  @NonNull
  public final DaznFontTextView tierPrice;

  @NonNull
  public final DaznFontTextView tierTitle;

  public ItemFeatureTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tierCardContainer, @NonNull AppCompatImageView tierCheckIcon,
      @NonNull RecyclerView tierFeaturesRecycler, @NonNull DaznFontTextView tierPrice,
      @NonNull DaznFontTextView tierTitle) {
    this.rootView = rootView;
    this.tierCardContainer = tierCardContainer;
    this.tierCheckIcon = tierCheckIcon;
    this.tierFeaturesRecycler = tierFeaturesRecycler;
    this.tierPrice = tierPrice;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching happens explicitly below, so attachToParent set to true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feature_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFeatureTierBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The root doubles as the card container. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is looked up.
      ConstraintLayout tierCardContainer = (ConstraintLayout) rootView;

      id = R.id.tier_check_icon;
      AppCompatImageView tierCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierCheckIcon == null) {
        break missingId;
      }

      id = R.id.tier_features_recycler;
      RecyclerView tierFeaturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tierFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.tier_price;
      DaznFontTextView tierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tierPrice == null) {
        break missingId;
      }

      id = R.id.tier_title;
      DaznFontTextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      return new ItemFeatureTierBinding((ConstraintLayout) rootView, tierCardContainer,
          tierCheckIcon, tierFeaturesRecycler, tierPrice, tierTitle);
    }
    // Only the first missing view in lookup order is named. If tier_price and tier_title are both
    // absent, the break at tier_price leaves id holding that value, so the message names
    // tier_price. getResourceName turns the int id into a package:id/name string, and the label
    // and this local share a name without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
