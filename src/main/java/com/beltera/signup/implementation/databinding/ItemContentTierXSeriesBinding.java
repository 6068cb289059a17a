/*
 * Binds the tier card layout that can expand to show more features, rooted in a ConstraintLayout,
 * to typed fields. Those fields cover the image frame, discount text, offer label, feature list,
 * the show more or less toggle views, and a barrier and space used for layout. Inflate creates the
 * tree detached, attaches it on request, and passes the root to bind. Bind looks up each child in
 * a fixed order and returns a populated instance. If any id is absent, it raises a
 * NullPointerException naming the first one. The root and the card container are one object.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

/**
 * The fields are public, final and annotated non-null. Bind fills them only after every lookup has
 * succeeded, so a caller never gets a partly populated binding.
 */
public final class ItemContentTierXSeriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout layoutTierDiscountDescription;

  @NonNull
  public final FrameLayout layoutTierImage;

  @NonNull
  public final RecyclerView moreFeaturesRecycler;

  @NonNull
  public final DaznFontTextView tierAfterDiscount;

  @NonNull
  public final Space tierBottomSpace;

  @NonNull
  public final ConstraintLayout tierCardContainer;

  @NonNull
  public final AppCompatImageView tierCheckIcon;

  @NonNull
  public final DaznFontTextView tierDescription;

  @NonNull
  public final DaznFontTextView tierDiscountDescription;

  @NonNull
  public final ImageView tierImage;

  @NonNull
  public final LinearLayout tierMoreDetailsContainer;

  @NonNull
  public final AppCompatImageView tierMoreLessIcon;

  @NonNull
  public final TextView tierOfferLabel;

  @NonNull
  public final DaznFontTextView tierPrice;

  @NonNull
  public final TextView tierShowMoreLess;

  @NonNull
  public final LinearLayout tierShowMoreLessContainer;

  @NonNull
  public final DaznFontTextView tierTitle;

  /**
   * Each argument is stored unchanged with no null or type check. The order of parameters must
   * match the order bind passes them, since several share a type and a swap would still compile.
   */
  public ItemContentTierXSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout layoutTierDiscountDescription,
      @NonNull FrameLayout layoutTierImage, @NonNull RecyclerView moreFeaturesRecycler,
      @NonNull DaznFontTextView tierAfterDiscount, @NonNull Space tierBottomSpace,
      @NonNull ConstraintLayout tierCardContainer, @NonNull AppCompatImageView tierCheckIcon,
      @NonNull DaznFontTextView tierDescription, @NonNull DaznFontTextView tierDiscountDescription,
      @NonNull ImageView tierImage, @NonNull LinearLayout tierMoreDetailsContainer,
      @NonNull AppCompatImageView tierMoreLessIcon, @NonNull TextView tierOfferLabel,
      @NonNull DaznFontTextView tierPrice, @NonNull TextView tierShowMoreLess,
      @NonNull LinearLayout tierShowMoreLessContainer, @NonNull DaznFontTextView tierTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layoutTierDiscountDescription = layoutTierDiscountDescription;
    this.layoutTierImage = layoutTierImage;
    this.moreFeaturesRecycler = moreFeaturesRecycler;
    this.tierAfterDiscount = tierAfterDiscount;
    this.tierBottomSpace = tierBottomSpace;
    this.tierCardContainer = tierCardContainer;
    this.tierCheckIcon = tierCheckIcon;
    this.tierDescription = tierDescription;
    this.tierDiscountDescription = tierDiscountDescription;
    this.tierImage = tierImage;
    this.tierMoreDetailsContainer = tierMoreDetailsContainer;
    this.tierMoreLessIcon = tierMoreLessIcon;
    this.tierOfferLabel = tierOfferLabel;
    this.tierPrice = tierPrice;
    this.tierShowMoreLess = tierShowMoreLess;
    this.tierShowMoreLessContainer = tierShowMoreLessContainer;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierXSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets it size the root while leaving it detached. A
    // null parent is accepted here, and then no parent layout params are applied.
    View root = inflater.inflate(R.layout.item_content_tier_x_series, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, as addView is invoked on it. With false, the caller
      // is left to add the returned root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierXSeriesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labelled block while id still holds the id that
    // failed. The exception below therefore reports the first missing view in this lookup order.
    missingId: {
      id = R.id.barrier;
      // A Barrier is found by id like any other child. A view with this id of another class would
      // throw ClassCastException on the assignment rather than take the missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layout_tier_discount_description;
      LinearLayout layoutTierDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTierDiscountDescription == null) {
        break missingId;
      }

      id = R.id.layout_tier_image;
      FrameLayout layoutTierImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTierImage == null) {
        break missingId;
      }

      id = R.id.more_features_recycler;
      RecyclerView moreFeaturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.tier_after_discount;
      DaznFontTextView tierAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tierAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tier_bottom_space;
      // The Space is required like every other child. If it is absent from the layout, bind fails
      // here even though it draws nothing.
      Space tierBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (tierBottomSpace == null) {
        break missingId;
      }

      // The container is taken from the root by cast, not by lookup, because findChildViewById
      // searches only the root's children. This throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      ConstraintLayout tierCardContainer = (ConstraintLayout) rootView;

      id = R.id.tier_check_icon;
      AppCompatImageView tierCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierCheckIcon == null) {
        break missingId;
      }

      id = R.id.tier_description;
      DaznFontTextView tierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDescription == null) {
        break missingId;
      }

      id = R.id.tier_discount_description;
      DaznFontTextView tierDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tier_image;
      ImageView tierImage = ViewBindings.findChildViewById(rootView, id);
      if (tierImage == null) {
        break missingId;
      }

      id = R.id.tier_more_details_container;
      LinearLayout tierMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tierMoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tier_more_less_icon;
      AppCompatImageView tierMoreLessIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierMoreLessIcon == null) {
        break missingId;
      }

      id = R.id.tier_offer_label;
      TextView tierOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierOfferLabel == null) {
        break missingId;
      }

      id = R.id.tier_price;
      DaznFontTextView tierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tierPrice == null) {
        break missingId;
      }

      id = R.id.tier_show_more_less;
      TextView tierShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (tierShowMoreLess == null) {
        break missingId;
      }

      id = R.id.tier_show_more_less_container;
      LinearLayout tierShowMoreLessContainer = ViewBindings.findChildViewById(rootView, id);
      if (tierShowMoreLessContainer == null) {
        break missingId;
      }

      id = R.id.tier_title;
      DaznFontTextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      // Reached after all seventeen lookups returned a view. The root is passed twice in effect,
      // once cast as the root field and once as tierCardContainer, so both refer to the same
      // layout.
      return new ItemContentTierXSeriesBinding((ConstraintLayout) rootView, barrier,
          layoutTierDiscountDescription, layoutTierImage, moreFeaturesRecycler, tierAfterDiscount,
          tierBottomSpace, tierCardContainer, tierCheckIcon, tierDescription,
          tierDiscountDescription, tierImage, tierMoreDetailsContainer, tierMoreLessIcon,
          tierOfferLabel, tierPrice, tierShowMoreLess, tierShowMoreLessContainer, tierTitle);
    }
    // For example, if tier_offer_label is absent, the lookups for tier_price, tier_show_more_less,
    // tier_show_more_less_container and tier_title never run. The message then carries
    // tier_offer_label's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
