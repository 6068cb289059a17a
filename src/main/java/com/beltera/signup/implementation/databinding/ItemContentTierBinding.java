/*
 * Binds the item_content_tier layout, a ConstraintLayout card, to nineteen typed fields besides
 * rootView. inflate creates the layout and delegates to bind. bind looks up children by id in a
 * fixed order. Eight of them must be present, or bind throws a NullPointerException naming the
 * first missing one. Ten are optional and become null when absent. tierCardContainer is not looked
 * up at all: it is the root itself. Code using the @Nullable fields has to null-check them,
 * because which of them exist depends on the layout that was inflated.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

public final class ItemContentTierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imagesGradientView;

  @Nullable
  public final RecyclerView moreFeaturesRecycler;

  @NonNull
  public final TextView tierBadgeLabel;

  @Nullable
  public final TextView tierBestValueLabel;

  @Nullable
  public final Space tierBottomSpace;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout tierCardContainer;

  @NonNull
  public final AppCompatImageView tierCheckIcon;

  @NonNull
  public final RecyclerView tierCompetitionImagesRecycler;

  @NonNull
  public final DaznFontTextView tierDescription;

  @NonNull
  public final DaznFontTextView tierFeaturesDescription;

  @Nullable
  public final LinearLayout tierMoreDetailsContainer;

  @Nullable
  public final AppCompatImageView tierMoreLessIcon;

  @NonNull
  public final DaznFontTextView tierPrice;

  @Nullable
  public final View tierPriceSeparator;

  @Nullable
  public final TextView tierShowMoreLess;

  @Nullable
  public final LinearLayout tierShowMoreLessContainer;

  @NonNull
  public final DaznFontTextView tierTitle;

  @Nullable
  public final View tvCardBackground;

  @Nullable
  public final View tvCardBorder;

  /**
   * Argument order must match the field order that bind uses when it calls this constructor.
   * Swapping two arguments of the same type, such as two TextViews or two LinearLayouts, would
   * compile but bind the wrong views.
   */
  public ItemContentTierBinding(@NonNull ConstraintLayout rootView, @NonNull View imagesGradientView,
      @Nullable RecyclerView moreFeaturesRecycler, @NonNull TextView tierBadgeLabel,
      @Nullable TextView tierBestValueLabel, @Nullable Space tierBottomSpace,
      @NonNull ConstraintLayout tierCardContainer, @NonNull AppCompatImageView tierCheckIcon,
      @NonNull RecyclerView tierCompetitionImagesRecycler, @NonNull DaznFontTextView tierDescription,
      @NonNull DaznFontTextView tierFeaturesDescription,
      @Nullable LinearLayout tierMoreDetailsContainer,
      @Nullable AppCompatImageView tierMoreLessIcon, @NonNull DaznFontTextView tierPrice,
      @Nullable View tierPriceSeparator, @Nullable TextView tierShowMoreLess,
      @Nullable LinearLayout tierShowMoreLessContainer, @NonNull DaznFontTextView tierTitle,
      @Nullable View tvCardBackground, @Nullable View tvCardBorder) {
    this.rootView = rootView;
    this.imagesGradientView = imagesGradientView;
    this.moreFeaturesRecycler = moreFeaturesRecycler;
    this.tierBadgeLabel = tierBadgeLabel;
    this.tierBestValueLabel = tierBestValueLabel;
    this.tierBottomSpace = tierBottomSpace;
    this.tierCardContainer = tierCardContainer;
    this.tierCheckIcon = tierCheckIcon;
    this.tierCompetitionImagesRecycler = tierCompetitionImagesRecycler;
    this.tierDescription = tierDescription;
    this.tierFeaturesDescription = tierFeaturesDescription;
    this.tierMoreDetailsContainer = tierMoreDetailsContainer;
    this.tierMoreLessIcon = tierMoreLessIcon;
    this.tierPrice = tierPrice;
    this.tierPriceSeparator = tierPriceSeparator;
    this.tierShowMoreLess = tierShowMoreLess;
    this.tierShowMoreLessContainer = tierShowMoreLessContainer;
    this.tierTitle = tierTitle;
    this.tvCardBackground = tvCardBackground;
    this.tvCardBorder = tvCardBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. If attachToParent is true, parent
    // must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_content_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early only from required lookups. Because id is reassigned before each
    // lookup, the exception below names the view whose check failed. Optional lookups also
    // reassign id, but each one is followed by a required check before any break can happen, or
    // comes after the last one.
    missingId: {
      id = R.id.images_gradient_view;
      View imagesGradientView = ViewBindings.findChildViewById(rootView, id);
      if (imagesGradientView == null) {
        break missingId;
      }

      // This is optional and not checked, so a layout without this recycler still binds.
      id = R.id.more_features_recycler;
      RecyclerView moreFeaturesRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_badge_label;
      TextView tierBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierBadgeLabel == null) {
        break missingId;
      }

      id = R.id.tier_best_value_label;
      TextView tierBestValueLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_bottom_space;
      Space tierBottomSpace = ViewBindings.findChildViewById(rootView, id);

      // The card container is taken from the root directly and id is not changed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tierCardContainer = (ConstraintLayout) rootView;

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

      id = R.id.tier_description;
      DaznFontTextView tierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDescription == null) {
        break missingId;
      }

      id = R.id.tier_features_description;
      DaznFontTextView tierFeaturesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierFeaturesDescription == null) {
        break missingId;
      }

      id = R.id.tier_more_details_container;
      LinearLayout tierMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_more_less_icon;
      AppCompatImageView tierMoreLessIcon = ViewBindings.findChildViewById(rootView, id);

      // tierPrice is required even though the nearby price separator is optional. A layout that
      // drops the separator still binds, but one that drops the price fails here.
      id = R.id.tier_price;
      DaznFontTextView tierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tierPrice == null) {
        break missingId;
      }

      id = R.id.tier_price_separator;
      View tierPriceSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_show_more_less;
      TextView tierShowMoreLess = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_show_more_less_container;
      LinearLayout tierShowMoreLessContainer = ViewBindings.findChildViewById(rootView, id);

      // This is the last required check. The two lookups after it are optional, so once tierTitle
      // is found, bind always reaches the constructor.
      id = R.id.tier_title;
      DaznFontTextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_background;
      View tvCardBackground = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_card_border;
      View tvCardBorder = ViewBindings.findChildViewById(rootView, id);

      // The root is cast a second time here, for rootView. This succeeds whenever the cast for
      // tierCardContainer did, so both fields hold one view.
      return new ItemContentTierBinding((ConstraintLayout) rootView, imagesGradientView,
          moreFeaturesRecycler, tierBadgeLabel, tierBestValueLabel, tierBottomSpace,
          tierCardContainer, tierCheckIcon, tierCompetitionImagesRecycler, tierDescription,
          tierFeaturesDescription, tierMoreDetailsContainer, tierMoreLessIcon, tierPrice,
          tierPriceSeparator, tierShowMoreLess, tierShowMoreLessContainer, tierTitle,
          tvCardBackground, tvCardBorder);
    }
    // The resource name is resolved only on failure, giving a message such as "Missing required
    // view with ID: package:id/tier_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
