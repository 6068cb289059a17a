/*
 * Holds typed references to the views of the promotion add-on purchase layout, whose root is a
 * MotionLayout, so a fragment can reach them without its own lookups. Callers either inflate the
 * layout through inflate or hand an existing view tree to bind, and both paths end in bind. bind
 * looks up each child id in a fixed order and builds the instance only when every one is found.
 * The constructor just stores what it is given, so the required views are checked in bind, not in
 * the constructor. The fields are final and never change after construction.
 */
package com.beltera.tvapp.presentation.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.ui.PpvButtonWithGradient;
import com.beltera.tvapp.presentation.signup.R;
import com.beltera.tvapp.presentation.signup.R;

public final class FragmentPromotionV2BuyAddonBinding implements ViewBinding {
  /**
   * Root of the view tree and the value getRoot returns; after bind it is the same object as
   * buyAddonRoot1.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ProgressBar addonBuyTvProgress;

  @NonNull
  public final DaznFontTextView addonDate;

  @NonNull
  public final DaznFontTextView addonDescription;

  @NonNull
  public final DaznFontButton addonGoToHomeTvButton;

  @NonNull
  public final AppCompatImageView addonImage;

  @NonNull
  public final DaznFontTextView addonName;

  @NonNull
  public final DaznFontTextView addonPurchaseLabel;

  @NonNull
  public final DaznFontTextView addonSubDescription;

  @NonNull
  public final Guideline buttonGuideline;

  /**
   * Not found by id: bind fills it with the root view itself, cast to MotionLayout, so when built
   * by bind it and rootView always name one view.
   */
  @NonNull
  public final MotionLayout buyAddonRoot1;

  @NonNull
  public final PpvButtonWithGradient buyEventButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final DaznFontTextView offerDescription;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final DaznFontTextView qrInfoText;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final DaznFontTextView qrSubInfoText;

  @NonNull
  public final Guideline titleGuideline;

  /**
   * Stores each argument as is, with no null or type checks; instances built through bind have all
   * twenty-one references non-null.
   */
  public FragmentPromotionV2BuyAddonBinding(@NonNull MotionLayout rootView,
      @NonNull ProgressBar addonBuyTvProgress, @NonNull DaznFontTextView addonDate,
      @NonNull DaznFontTextView addonDescription, @NonNull DaznFontButton addonGoToHomeTvButton,
      @NonNull AppCompatImageView addonImage, @NonNull DaznFontTextView addonName,
      @NonNull DaznFontTextView addonPurchaseLabel, @NonNull DaznFontTextView addonSubDescription,
      @NonNull Guideline buttonGuideline, @NonNull MotionLayout buyAddonRoot1,
      @NonNull PpvButtonWithGradient buyEventButton, @NonNull FrameLayout errorContainer,
      @NonNull Guideline middleGuideline, @NonNull DaznFontTextView offerDescription,
      @NonNull AppCompatImageView productIcon, @NonNull AppCompatImageView qrCode,
      @NonNull DaznFontTextView qrInfoText, @NonNull ConstraintLayout qrLayout,
      @NonNull DaznFontTextView qrSubInfoText, @NonNull Guideline titleGuideline) {
    this.rootView = rootView;
    this.addonBuyTvProgress = addonBuyTvProgress;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonGoToHomeTvButton = addonGoToHomeTvButton;
    this.addonImage = addonImage;
    this.addonName = addonName;
    this.addonPurchaseLabel = addonPurchaseLabel;
    this.addonSubDescription = addonSubDescription;
    this.buttonGuideline = buttonGuideline;
    this.buyAddonRoot1 = buyAddonRoot1;
    this.buyEventButton = buyEventButton;
    this.errorContainer = errorContainer;
    this.middleGuideline = middleGuideline;
    this.offerDescription = offerDescription;
    this.productIcon = productIcon;
    this.qrCode = qrCode;
    this.qrInfoText = qrInfoText;
    this.qrLayout = qrLayout;
    this.qrSubInfoText = qrSubInfoText;
    this.titleGuideline = titleGuideline;
  }

  /**
   * Returns the root typed as MotionLayout rather than plain View, so callers can use MotionLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentPromotionV2BuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce the root's layout params,
    // while the next step makes the attach decision.
    View root = inflater.inflate(R.layout.fragment_promotion_v2_buy_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the fresh root, so a layout that lacks any required id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a MotionLayout or the casts throw ClassCastException; ids are searched only
   * among its descendants, never the root itself.
   */
  @NonNull
  public static FragmentPromotionV2BuyAddonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only on failure.
    // Example: if addon_buy_tv_progress is found but addon_date is not, id holds R.id.addon_date
    // and the later lookups are skipped even if they would also fail.
    missingId: {
      id = R.id.addon_buy_tv_progress;
      // findChildViewById searches the root's children and their subtrees, and its generic result
      // is cast to the declared type here, so a view with the right id but the wrong class throws
      // ClassCastException instead of giving null.
      ProgressBar addonBuyTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (addonBuyTvProgress == null) {
        break missingId;
      }

      id = R.id.addon_date;
      DaznFontTextView addonDate = ViewBindings.findChildViewById(rootView, id);
      if (addonDate == null) {
        break missingId;
      }

      id = R.id.addon_description;
      DaznFontTextView addonDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonDescription == null) {
        break missingId;
      }

      id = R.id.addon_go_to_home_tv_button;
      DaznFontButton addonGoToHomeTvButton = ViewBindings.findChildViewById(rootView, id);
      if (addonGoToHomeTvButton == null) {
        break missingId;
      }

      id = R.id.addon_image;
      AppCompatImageView addonImage = ViewBindings.findChildViewById(rootView, id);
      if (addonImage == null) {
        break missingId;
      }

      id = R.id.addon_name;
      DaznFontTextView addonName = ViewBindings.findChildViewById(rootView, id);
      if (addonName == null) {
        break missingId;
      }

      id = R.id.addon_purchase_label;
      DaznFontTextView addonPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (addonPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.addon_sub_description;
      DaznFontTextView addonSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonSubDescription == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      // The root itself fills this field: it is cast rather than looked up, so it never takes the
      // missing-id path.
      MotionLayout buyAddonRoot1 = (MotionLayout) rootView;

      id = R.id.buy_event_button;
      PpvButtonWithGradient buyEventButton = ViewBindings.findChildViewById(rootView, id);
      if (buyEventButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.offer_description;
      DaznFontTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.product_icon;
      AppCompatImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.qr_code;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_info_text;
      DaznFontTextView qrInfoText = ViewBindings.findChildViewById(rootView, id);
      if (qrInfoText == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      ConstraintLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_sub_info_text;
      DaznFontTextView qrSubInfoText = ViewBindings.findChildViewById(rootView, id);
      if (qrSubInfoText == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is passed twice, once as the
      // root and once as buyAddonRoot1.
      return new FragmentPromotionV2BuyAddonBinding((MotionLayout) rootView, addonBuyTvProgress,
          addonDate, addonDescription, addonGoToHomeTvButton, addonImage, addonName,
          addonPurchaseLabel, addonSubDescription, buttonGuideline, buyAddonRoot1, buyEventButton,
          errorContainer, middleGuideline, offerDescription, productIcon, qrCode, qrInfoText,
          qrLayout, qrSubInfoText, titleGuideline);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message names the view, for example ending in id/addon_date; it throws its own exception if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
