/*
 * Binds the views of the item_buy_multiple_addons layout to typed fields so callers avoid repeated
 * id lookups. inflate builds the view tree from that layout, attaches it to a parent if asked,
 * then hands the root to bind, which looks up each id under the root and builds the binding. Six
 * views must be present or bind throws. The barrier, image, image description, image group, image
 * space, label separator and buy button may be absent from the inflated layout, and those fields
 * are then null, so callers must null-check them.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;
import com.beltera.ui.ppv.PpvTextViewWithGradient;

/**
 * Every field is final and set once by the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ItemBuyMultipleAddonsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the bound view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addonBackground;

  /**
   * Null when the inflated layout has no addon_buttons_barrier view.
   */
  @Nullable
  public final Barrier addonButtonsBarrier;

  @NonNull
  public final DaznFontTextView addonDate;

  @NonNull
  public final DaznFontTextView addonDescription;

  @Nullable
  public final AppCompatImageView addonImage;

  @Nullable
  public final PpvTextViewWithGradient addonImageDescription;

  @Nullable
  public final Group addonImageGroup;

  @Nullable
  public final Space addonImageSpace;

  @Nullable
  public final View addonLabelSeparator;

  @NonNull
  public final DaznFontTextView addonName;

  @NonNull
  public final DaznFontTextView addonPrice;

  @NonNull
  public final DaznFontTextView addonPurchaseLabel;

  /**
   * Null when the layout lacks buy_event_button, so check it before setting text or a click
   * listener.
   */
  @Nullable
  public final DaznFontButton buyEventButton;

  /**
   * Only stores references and checks nothing, so bind is the path that enforces which views are
   * present.
   */
  public ItemBuyMultipleAddonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addonBackground, @Nullable Barrier addonButtonsBarrier,
      @NonNull DaznFontTextView addonDate, @NonNull DaznFontTextView addonDescription,
      @Nullable AppCompatImageView addonImage, @Nullable PpvTextViewWithGradient addonImageDescription,
      @Nullable Group addonImageGroup, @Nullable Space addonImageSpace,
      @Nullable View addonLabelSeparator, @NonNull DaznFontTextView addonName,
      @NonNull DaznFontTextView addonPrice, @NonNull DaznFontTextView addonPurchaseLabel,
      @Nullable DaznFontButton buyEventButton) {
    this.rootView = rootView;
    this.addonBackground = addonBackground;
    this.addonButtonsBarrier = addonButtonsBarrier;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonImage = addonImage;
    this.addonImageDescription = addonImageDescription;
    this.addonImageGroup = addonImageGroup;
    this.addonImageSpace = addonImageSpace;
    this.addonLabelSeparator = addonLabelSeparator;
    this.addonName = addonName;
    this.addonPrice = addonPrice;
    this.addonPurchaseLabel = addonPurchaseLabel;
    this.buyEventButton = buyEventButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyMultipleAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the view is attached below at most once.
    View root = inflater.inflate(R.layout.item_buy_multiple_addons, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind gives freshly inflated and already existing views the same lookups and
    // checks.
    return bind(root);
  }

  @NonNull
  public static ItemBuyMultipleAddonsBinding bind(@NonNull View rootView) {
    // Holds the last id looked up; when a required view is missing, the break leaves it on that
    // view's id, which the error message then names.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw;
    // completing the block normally always returns from inside it.
    missingId: {
      id = R.id.addon_background;
      View addonBackground = ViewBindings.findChildViewById(rootView, id);
      if (addonBackground == null) {
        break missingId;
      }

      // Optional view: no null check.
      id = R.id.addon_buttons_barrier;
      Barrier addonButtonsBarrier = ViewBindings.findChildViewById(rootView, id);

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

      // Optional views: no null check.
      id = R.id.addon_image;
      AppCompatImageView addonImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addon_image_description;
      PpvTextViewWithGradient addonImageDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addon_image_group;
      Group addonImageGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addon_image_space;
      Space addonImageSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addon_label_separator;
      View addonLabelSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addon_name;
      DaznFontTextView addonName = ViewBindings.findChildViewById(rootView, id);
      if (addonName == null) {
        break missingId;
      }

      id = R.id.addon_price;
      DaznFontTextView addonPrice = ViewBindings.findChildViewById(rootView, id);
      if (addonPrice == null) {
        break missingId;
      }

      id = R.id.addon_purchase_label;
      DaznFontTextView addonPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (addonPurchaseLabel == null) {
        break missingId;
      }

      // Optional like the image views, so a null button passes straight through to the
      // constructor.
      id = R.id.buy_event_button;
      DaznFontButton buyEventButton = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemBuyMultipleAddonsBinding((ConstraintLayout) rootView, addonBackground,
          addonButtonsBarrier, addonDate, addonDescription, addonImage, addonImageDescription,
          addonImageGroup, addonImageSpace, addonLabelSeparator, addonName, addonPrice,
          addonPurchaseLabel, buyEventButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // addon_price is the missing view, the message ends in ":id/addon_price".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails at once rather than storing null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
