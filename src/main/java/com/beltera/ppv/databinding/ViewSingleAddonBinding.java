/*
 * Binds the views of the view_single_addon layout to typed fields. inflate creates the tree from
 * that layout, attaches it to a parent if asked, and delegates to bind, which looks up eleven
 * child views by id and wraps them together with the ConstraintLayout root. Unlike the
 * multiple-addons item binding, every view here is required. bind checks the views in field order
 * and throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned binding is non-null.
 */
package com.beltera.ppv.databinding;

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

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;

public final class ViewSingleAddonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addonBackground;

  @NonNull
  public final DaznFontTextView addonDate;

  @NonNull
  public final DaznFontTextView addonDescription;

  @NonNull
  public final AppCompatImageView addonImage;

  @NonNull
  public final DaznFontTextView addonName;

  @NonNull
  public final DaznFontTextView addonSubDescription;

  /**
   * Guidelines take no space on screen but are still required: removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline buttonsGuideline;

  @NonNull
  public final DaznFontButton buyAddonButton;

  @NonNull
  public final DaznFontTextView discountEligibilityMessageBanner;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final DaznFontButton notNowButton;

  /**
   * Stores the references without checks; bind has already rejected any null view before calling
   * this.
   */
  public ViewSingleAddonBinding(@NonNull ConstraintLayout rootView, @NonNull View addonBackground,
      @NonNull DaznFontTextView addonDate, @NonNull DaznFontTextView addonDescription,
      @NonNull AppCompatImageView addonImage, @NonNull DaznFontTextView addonName,
      @NonNull DaznFontTextView addonSubDescription, @NonNull Guideline buttonsGuideline,
      @NonNull DaznFontButton buyAddonButton,
      @NonNull DaznFontTextView discountEligibilityMessageBanner,
      @NonNull Guideline middleGuideline, @NonNull DaznFontButton notNowButton) {
    this.rootView = rootView;
    this.addonBackground = addonBackground;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonImage = addonImage;
    this.addonName = addonName;
    this.addonSubDescription = addonSubDescription;
    this.buttonsGuideline = buttonsGuideline;
    this.buyAddonButton = buyAddonButton;
    this.discountEligibilityMessageBanner = discountEligibilityMessageBanner;
    this.middleGuideline = middleGuideline;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_single_addon, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleAddonBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report exactly which view was
    // missing.
    int id;
    // Each failed null check breaks out of this block, skipping the return and reaching the throw
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.addon_background;
      View addonBackground = ViewBindings.findChildViewById(rootView, id);
      if (addonBackground == null) {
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

      id = R.id.addon_sub_description;
      DaznFontTextView addonSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonSubDescription == null) {
        break missingId;
      }

      // Looked up and null-checked like any visible view; a layout without this guideline cannot
      // be bound.
      id = R.id.buttons_guideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.buy_addon_button;
      DaznFontButton buyAddonButton = ViewBindings.findChildViewById(rootView, id);
      if (buyAddonButton == null) {
        break missingId;
      }

      id = R.id.discount_eligibility_message_banner;
      DaznFontTextView discountEligibilityMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountEligibilityMessageBanner == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      DaznFontButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ViewSingleAddonBinding((ConstraintLayout) rootView, addonBackground, addonDate,
          addonDescription, addonImage, addonName, addonSubDescription, buttonsGuideline,
          buyAddonButton, discountEligibilityMessageBanner, middleGuideline, notNowButton);
    }
    // For example, if not_now_button is the only missing view, every earlier check passes and the
    // message names the entry ending in ":id/not_now_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
