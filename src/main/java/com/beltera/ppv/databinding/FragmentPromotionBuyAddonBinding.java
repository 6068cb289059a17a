/*
 * Binds the fragment_promotion_buy_addon layout, whose root is a MotionLayout, to typed fields for
 * its many child views. inflate builds the layout and passes the root to bind, or a caller can
 * bind a root it already has. bind looks up every child by id and accepts a tree in which most
 * children are absent, which is why most fields are nullable. Only two children stop binding when
 * missing, and the thrown exception then names that id. The root appears twice, as rootView and
 * buyAddonRoot.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;

@SuppressWarnings("all")
public final class FragmentPromotionBuyAddonBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a MotionLayout; getRoot returns it, and buyAddonRoot refers
   * to the same object.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * Every nullable field here is null when the inflated tree has no view with its id; code using
   * the binding has to check each one before touching it, because bind does not.
   */
  @Nullable
  public final View addonBackground;

  @Nullable
  public final View addonButtonBackground;

  @Nullable
  public final ProgressBar addonBuyProgress;

  @Nullable
  public final ProgressBar addonBuyTvProgress;

  @Nullable
  public final View addonContentBackground;

  @Nullable
  public final DaznFontTextView addonDate;

  @Nullable
  public final DaznFontTextView addonDescription;

  @Nullable
  public final View addonFullBackground;

  @Nullable
  public final DaznFontButton addonGoToHomeButton;

  @Nullable
  public final DaznFontButton addonGoToHomeTvButton;

  @Nullable
  public final AppCompatImageView addonImage;

  @Nullable
  public final DaznFontTextView addonName;

  @Nullable
  public final DaznFontTextView addonPurchaseLabel;

  @Nullable
  public final RecyclerView addonRecycler;

  @Nullable
  public final DaznFontButton addonShowMoreButton;

  @Nullable
  public final DaznFontButton addonSkipButton;

  @Nullable
  public final DaznFontTextView addonSubDescription;

  @Nullable
  public final DaznFontTextView addonTitle;

  @Nullable
  public final Guideline buyAddonExpandGuideline;

  /**
   * Non-null because it is the root itself, not a child lookup.
   */
  @NonNull
  public final MotionLayout buyAddonRoot;

  @Nullable
  public final DaznFontButton buyEventButton;

  /**
   * One of the two required children, together with errorContainer; bind throws rather than build
   * a binding without them.
   */
  @NonNull
  public final DaznFontTextView discountEligibilityMessageBanner;

  @NonNull
  public final FrameLayout errorContainer;

  @Nullable
  public final Guideline middleGuideline;

  /**
   * Stores the references as given without checking them; the non-null fields are guaranteed only
   * when the binding comes from bind.
   */
  public FragmentPromotionBuyAddonBinding(@NonNull MotionLayout rootView,
      @Nullable View addonBackground, @Nullable View addonButtonBackground,
      @Nullable ProgressBar addonBuyProgress, @Nullable ProgressBar addonBuyTvProgress,
      @Nullable View addonContentBackground, @Nullable DaznFontTextView addonDate,
      @Nullable DaznFontTextView addonDescription, @Nullable View addonFullBackground,
      @Nullable DaznFontButton addonGoToHomeButton, @Nullable DaznFontButton addonGoToHomeTvButton,
      @Nullable AppCompatImageView addonImage, @Nullable DaznFontTextView addonName,
      @Nullable DaznFontTextView addonPurchaseLabel, @Nullable RecyclerView addonRecycler,
      @Nullable DaznFontButton addonShowMoreButton, @Nullable DaznFontButton addonSkipButton,
      @Nullable DaznFontTextView addonSubDescription, @Nullable DaznFontTextView addonTitle,
      @Nullable Guideline buyAddonExpandGuideline, @NonNull MotionLayout buyAddonRoot,
      @Nullable DaznFontButton buyEventButton,
      @NonNull DaznFontTextView discountEligibilityMessageBanner,
      @NonNull FrameLayout errorContainer, @Nullable Guideline middleGuideline) {
    this.rootView = rootView;
    this.addonBackground = addonBackground;
    this.addonButtonBackground = addonButtonBackground;
    this.addonBuyProgress = addonBuyProgress;
    this.addonBuyTvProgress = addonBuyTvProgress;
    this.addonContentBackground = addonContentBackground;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonFullBackground = addonFullBackground;
    this.addonGoToHomeButton = addonGoToHomeButton;
    this.addonGoToHomeTvButton = addonGoToHomeTvButton;
    this.addonImage = addonImage;
    this.addonName = addonName;
    this.addonPurchaseLabel = addonPurchaseLabel;
    this.addonRecycler = addonRecycler;
    this.addonShowMoreButton = addonShowMoreButton;
    this.addonSkipButton = addonSkipButton;
    this.addonSubDescription = addonSubDescription;
    this.addonTitle = addonTitle;
    this.buyAddonExpandGuideline = buyAddonExpandGuideline;
    this.buyAddonRoot = buyAddonRoot;
    this.buyEventButton = buyEventButton;
    this.discountEligibilityMessageBanner = discountEligibilityMessageBanner;
    this.errorContainer = errorContainer;
    this.middleGuideline = middleGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent only if asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_buy_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBuyAddonBinding bind(@NonNull View rootView) {
    // Only the discount banner and the error container are required; the rest may be absent.
    int id;
    missingId: {
      // The optional lookups run first and never assign id, so id changes only just before a
      // required check and the error always names a required view.
      View addonBackground = ViewBindings.findChildViewById(rootView, R.id.addon_background);

      View addonButtonBackground = ViewBindings.findChildViewById(rootView, R.id.addon_button_background);

      // The plain and tv-suffixed progress ids are separate optional fields, so either one may be
      // null independently of the other.
      ProgressBar addonBuyProgress = ViewBindings.findChildViewById(rootView, R.id.addon_buy_progress);

      ProgressBar addonBuyTvProgress = ViewBindings.findChildViewById(rootView, R.id.addon_buy_tv_progress);

      View addonContentBackground = ViewBindings.findChildViewById(rootView, R.id.addon_content_background);

      DaznFontTextView addonDate = ViewBindings.findChildViewById(rootView, R.id.addon_date);

      DaznFontTextView addonDescription = ViewBindings.findChildViewById(rootView, R.id.addon_description);

      View addonFullBackground = ViewBindings.findChildViewById(rootView, R.id.addon_full_background);

      DaznFontButton addonGoToHomeButton = ViewBindings.findChildViewById(rootView, R.id.addon_go_to_home_button);

      DaznFontButton addonGoToHomeTvButton = ViewBindings.findChildViewById(rootView, R.id.addon_go_to_home_tv_button);

      AppCompatImageView addonImage = ViewBindings.findChildViewById(rootView, R.id.addon_image);

      DaznFontTextView addonName = ViewBindings.findChildViewById(rootView, R.id.addon_name);

      DaznFontTextView addonPurchaseLabel = ViewBindings.findChildViewById(rootView, R.id.addon_purchase_label);

      RecyclerView addonRecycler = ViewBindings.findChildViewById(rootView, R.id.addon_recycler);

      DaznFontButton addonShowMoreButton = ViewBindings.findChildViewById(rootView, R.id.addon_show_more_button);

      DaznFontButton addonSkipButton = ViewBindings.findChildViewById(rootView, R.id.addon_skip_button);

      DaznFontTextView addonSubDescription = ViewBindings.findChildViewById(rootView, R.id.addon_sub_description);

      DaznFontTextView addonTitle = ViewBindings.findChildViewById(rootView, R.id.addon_title);

      Guideline buyAddonExpandGuideline = ViewBindings.findChildViewById(rootView, R.id.buy_addon_expand_guideline);

      // The cast throws ClassCastException when the given root is not a MotionLayout, before any
      // required child is checked.
      MotionLayout buyAddonRoot = (MotionLayout) rootView;

      DaznFontButton buyEventButton = ViewBindings.findChildViewById(rootView, R.id.buy_event_button);

      // The banner is checked before the error container, so if both are missing the message names
      // discount_eligibility_message_banner.
      id = R.id.discount_eligibility_message_banner;
      DaznFontTextView discountEligibilityMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountEligibilityMessageBanner == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // Looked up after the required checks, so its absence never blocks binding.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      // buyAddonRoot and the cast root are the same object, so the constructor receives one
      // MotionLayout for both root parameters.
      return new FragmentPromotionBuyAddonBinding((MotionLayout) rootView, addonBackground,
          addonButtonBackground, addonBuyProgress, addonBuyTvProgress, addonContentBackground,
          addonDate, addonDescription, addonFullBackground, addonGoToHomeButton,
          addonGoToHomeTvButton, addonImage, addonName, addonPurchaseLabel, addonRecycler,
          addonShowMoreButton, addonSkipButton, addonSubDescription, addonTitle,
          buyAddonExpandGuideline, buyAddonRoot, buyEventButton, discountEligibilityMessageBanner,
          errorContainer, middleGuideline);
    }
    // id still holds the required id that was not found; getResourceName expands it into
    // package:id/entry form, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
