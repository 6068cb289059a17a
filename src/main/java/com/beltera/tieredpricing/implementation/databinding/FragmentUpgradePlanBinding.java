/*
 * Binds the upgrade plan layout to typed view fields for one screen. inflate builds the view tree
 * and passes its root to bind, which finds each view by identifier in a fixed order, storing
 * optional ones even when null and stopping at the first missing required one with an exception
 * that names it. The resulting object holds only references to views and keeps no other state, and
 * rootView and upgradePlanRoot refer to the same ConstraintLayout.
 */
package com.beltera.tieredpricing.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.implementation.R;
import com.beltera.tieredpricing.implementation.R;

public final class FragmentUpgradePlanBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; the same object as upgradePlanRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable because bind stores null when the layout in use has no background_image_view; callers
   * must check before use.
   */
  @Nullable
  public final AppCompatImageView backgroundImageView;

  @Nullable
  public final View bottomButtonsGradient;

  /**
   * Non-null: bind throws before construction if buttons_container is missing, so no check is
   * needed here.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final DaznFontTextView contentTierTitle;

  @Nullable
  public final DaznFontTextView devicesDescription;

  @Nullable
  public final View devicesDescriptionBorderTop;

  @Nullable
  public final View devicesDescriptionBottomBorder;

  @Nullable
  public final Guideline devicesGuideline;

  /**
   * Any use must first check for null, since a layout without a dismiss view still binds
   * successfully.
   */
  @Nullable
  public final AppCompatImageView dismiss;

  @Nullable
  public final View emptyBackgroundView;

  @NonNull
  public final DaznFontButton getPremiumCta;

  @Nullable
  public final View gradientView;

  /**
   * The four device icons are each optional and independent, so any subset of them may be null
   * after binding.
   */
  @Nullable
  public final AppCompatImageView iconDeviceConsole;

  @Nullable
  public final AppCompatImageView iconDeviceLaptop;

  @Nullable
  public final AppCompatImageView iconDeviceMobile;

  @Nullable
  public final AppCompatImageView iconDeviceTv;

  /**
   * A RecyclerView that bind requires, so it is never null once the binding exists.
   */
  @NonNull
  public final RecyclerView iconsContainer;

  @NonNull
  public final DaznFontButton notNowCta;

  @NonNull
  public final DaznFontTextView priceLabel;

  /**
   * Required by bind; a layout lacking the progress bar fails to bind at all.
   */
  @NonNull
  public final ProgressBar progress;

  @Nullable
  public final ConstraintLayout supportedDevices;

  @NonNull
  public final ConstraintLayout tierContent;

  @NonNull
  public final NestedScrollView tierContentScrollView;

  @NonNull
  public final RecyclerView tierDescriptionRecycler;

  /**
   * The container is optional while the two labels below are required, so the labels can be
   * present with a null container.
   */
  @Nullable
  public final LinearLayout tierUpgradeElsewhereContainer;

  @NonNull
  public final DaznFontTextView tierUpgradeElsewhereLabel;

  @NonNull
  public final DaznFontTextView tierUpgradeElsewhereUrlLabel;

  @Nullable
  public final DaznFontTextView title;

  @Nullable
  public final FrameLayout titleContainer;

  /**
   * Same ConstraintLayout as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout upgradePlanRoot;

  /**
   * Stores each reference as given with no null checks; the annotations are the only guard, so
   * direct callers that bypass bind must pass every required view themselves.
   */
  public FragmentUpgradePlanBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatImageView backgroundImageView, @Nullable View bottomButtonsGradient,
      @NonNull LinearLayout buttonsContainer, @Nullable Guideline centerGuideline,
      @NonNull DaznFontTextView contentTierTitle, @Nullable DaznFontTextView devicesDescription,
      @Nullable View devicesDescriptionBorderTop, @Nullable View devicesDescriptionBottomBorder,
      @Nullable Guideline devicesGuideline, @Nullable AppCompatImageView dismiss,
      @Nullable View emptyBackgroundView, @NonNull DaznFontButton getPremiumCta,
      @Nullable View gradientView, @Nullable AppCompatImageView iconDeviceConsole,
      @Nullable AppCompatImageView iconDeviceLaptop, @Nullable AppCompatImageView iconDeviceMobile,
      @Nullable AppCompatImageView iconDeviceTv, @NonNull RecyclerView iconsContainer,
      @NonNull DaznFontButton notNowCta, @NonNull DaznFontTextView priceLabel,
      @NonNull ProgressBar progress, @Nullable ConstraintLayout supportedDevices,
      @NonNull ConstraintLayout tierContent, @NonNull NestedScrollView tierContentScrollView,
      @NonNull RecyclerView tierDescriptionRecycler,
      @Nullable LinearLayout tierUpgradeElsewhereContainer,
      @NonNull DaznFontTextView tierUpgradeElsewhereLabel,
      @NonNull DaznFontTextView tierUpgradeElsewhereUrlLabel, @Nullable DaznFontTextView title,
      @Nullable FrameLayout titleContainer, @NonNull ConstraintLayout upgradePlanRoot) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomButtonsGradient = bottomButtonsGradient;
    this.buttonsContainer = buttonsContainer;
    this.centerGuideline = centerGuideline;
    this.contentTierTitle = contentTierTitle;
    this.devicesDescription = devicesDescription;
    this.devicesDescriptionBorderTop = devicesDescriptionBorderTop;
    this.devicesDescriptionBottomBorder = devicesDescriptionBottomBorder;
    this.devicesGuideline = devicesGuideline;
    this.dismiss = dismiss;
    this.emptyBackgroundView = emptyBackgroundView;
    this.getPremiumCta = getPremiumCta;
    this.gradientView = gradientView;
    this.iconDeviceConsole = iconDeviceConsole;
    this.iconDeviceLaptop = iconDeviceLaptop;
    this.iconDeviceMobile = iconDeviceMobile;
    this.iconDeviceTv = iconDeviceTv;
    this.iconsContainer = iconsContainer;
    this.notNowCta = notNowCta;
    this.priceLabel = priceLabel;
    this.progress = progress;
    this.supportedDevices = supportedDevices;
    this.tierContent = tierContent;
    this.tierContentScrollView = tierContentScrollView;
    this.tierDescriptionRecycler = tierDescriptionRecycler;
    this.tierUpgradeElsewhereContainer = tierUpgradeElsewhereContainer;
    this.tierUpgradeElsewhereLabel = tierUpgradeElsewhereLabel;
    this.tierUpgradeElsewhereUrlLabel = tierUpgradeElsewhereUrlLabel;
    this.title = title;
    this.titleContainer = titleContainer;
    this.upgradePlanRoot = upgradePlanRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root, which bind needs;
    // attaching is done by hand afterwards, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind surfaces here after a requested attachment has already happened,
    // leaving the view in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradePlanBinding bind(@NonNull View rootView) {
    // Views that exist only in some layout variants are optional and may be null.
    int id;
    // id is reassigned before every lookup, optional or required, so when a break leaves this
    // labeled block it holds the identifier of the missing required view; finishing the block
    // always returns.
    missingId: {
      id = R.id.background_image_view;
      // findChildViewById searches the root's descendants, not the root itself; a missing optional
      // view is kept as null.
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_buttons_gradient;
      View bottomButtonsGradient = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      // First required check; lookups run in field order, so if both buttons_container and
      // price_label are missing, only buttons_container is named in the error.
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content_tier_title;
      DaznFontTextView contentTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTierTitle == null) {
        break missingId;
      }

      id = R.id.devices_description;
      DaznFontTextView devicesDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.devices_description_border_top;
      View devicesDescriptionBorderTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.devices_description_bottom_border;
      View devicesDescriptionBottomBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.devices_guideline;
      Guideline devicesGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);

      id = R.id.empty_background_view;
      View emptyBackgroundView = ViewBindings.findChildViewById(rootView, id);

      // A missing get_premium_cta is reported even if earlier optional views such as dismiss are
      // also absent, since those never break.
      id = R.id.get_premium_cta;
      DaznFontButton getPremiumCta = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumCta == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icon_device_console;
      AppCompatImageView iconDeviceConsole = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icon_device_laptop;
      AppCompatImageView iconDeviceLaptop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icon_device_mobile;
      AppCompatImageView iconDeviceMobile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icon_device_tv;
      AppCompatImageView iconDeviceTv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icons_container;
      RecyclerView iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.not_now_cta;
      DaznFontButton notNowCta = ViewBindings.findChildViewById(rootView, id);
      if (notNowCta == null) {
        break missingId;
      }

      id = R.id.price_label;
      DaznFontTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Optional despite sitting between required views; the order of lookups does not affect
      // which views may be null.
      id = R.id.supported_devices;
      ConstraintLayout supportedDevices = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_content;
      ConstraintLayout tierContent = ViewBindings.findChildViewById(rootView, id);
      if (tierContent == null) {
        break missingId;
      }

      id = R.id.tier_content_scroll_view;
      NestedScrollView tierContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tierContentScrollView == null) {
        break missingId;
      }

      id = R.id.tier_description_recycler;
      RecyclerView tierDescriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tierDescriptionRecycler == null) {
        break missingId;
      }

      id = R.id.tier_upgrade_elsewhere_container;
      LinearLayout tierUpgradeElsewhereContainer = ViewBindings.findChildViewById(rootView, id);

      // Required even though its container tier_upgrade_elsewhere_container, looked up just
      // before, may be null.
      id = R.id.tier_upgrade_elsewhere_label;
      DaznFontTextView tierUpgradeElsewhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierUpgradeElsewhereLabel == null) {
        break missingId;
      }

      id = R.id.tier_upgrade_elsewhere_url_label;
      DaznFontTextView tierUpgradeElsewhereUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierUpgradeElsewhereUrlLabel == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);

      // The root doubles as upgradePlanRoot; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout upgradePlanRoot = (ConstraintLayout) rootView;

      // Built only after every required view was found, so the non-null fields are non-null for
      // every instance created through bind.
      return new FragmentUpgradePlanBinding((ConstraintLayout) rootView, backgroundImageView,
          bottomButtonsGradient, buttonsContainer, centerGuideline, contentTierTitle,
          devicesDescription, devicesDescriptionBorderTop, devicesDescriptionBottomBorder,
          devicesGuideline, dismiss, emptyBackgroundView, getPremiumCta, gradientView,
          iconDeviceConsole, iconDeviceLaptop, iconDeviceMobile, iconDeviceTv, iconsContainer,
          notNowCta, priceLabel, progress, supportedDevices, tierContent, tierContentScrollView,
          tierDescriptionRecycler, tierUpgradeElsewhereContainer, tierUpgradeElsewhereLabel,
          tierUpgradeElsewhereUrlLabel, title, titleContainer, upgradePlanRoot);
    }
    // Reached only through a break; for example, a layout without not_now_cta leaves id at
    // R.id.not_now_cta, so the message ends with that identifier's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it; inflate passes it
    // straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
