/*
 * Gives typed access to the views of the acquisition_item_addon_card layout: inflate builds the
 * tree and passes its root to bind, which finds each child by id and constructs the binding. Every
 * child view here is required, so bind either returns a binding with all fields set or throws a
 * NullPointerException naming the first absent id in lookup order. getRoot returns the bound
 * ConstraintLayout.
 */
package com.beltera.signup.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.api.R;
import com.beltera.signup.api.R;

/**
 * Every field is final and refers to a view inside the tree given to bind.
 */
public final class AcquisitionItemAddonCardBinding implements ViewBinding {
  /**
   * Same object as root; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is non-null when the binding comes from bind, since bind checks every lookup.
   */
  @NonNull
  public final DaznFontTextView addonCaution;

  @NonNull
  public final AppCompatCheckBox addonCheckBox;

  @NonNull
  public final DaznFontTextView addonDate;

  @NonNull
  public final DaznFontTextView addonDescription;

  @NonNull
  public final AppCompatImageView addonImage;

  @NonNull
  public final DaznFontTextView addonPrice;

  @NonNull
  public final DaznFontTextView addonTitle;

  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayoutCompat choiceContainer;

  @NonNull
  public final FrameLayout priceOrPurchasedLabelContainer;

  @NonNull
  public final DaznFontTextView purchasedLabel;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor checks nothing itself; the null checks happen in bind, so direct callers must
   * pass the views themselves.
   */
  public AcquisitionItemAddonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView addonCaution, @NonNull AppCompatCheckBox addonCheckBox,
      @NonNull DaznFontTextView addonDate, @NonNull DaznFontTextView addonDescription,
      @NonNull AppCompatImageView addonImage, @NonNull DaznFontTextView addonPrice,
      @NonNull DaznFontTextView addonTitle, @NonNull View borderView,
      @NonNull LinearLayoutCompat choiceContainer,
      @NonNull FrameLayout priceOrPurchasedLabelContainer, @NonNull DaznFontTextView purchasedLabel,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addonCaution = addonCaution;
    this.addonCheckBox = addonCheckBox;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonImage = addonImage;
    this.addonPrice = addonPrice;
    this.addonTitle = addonTitle;
    this.borderView = borderView;
    this.choiceContainer = choiceContainer;
    this.priceOrPurchasedLabelContainer = priceOrPurchasedLabelContainer;
    this.purchasedLabel = purchasedLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcquisitionItemAddonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // without attaching; attachment happens below.
    View root = inflater.inflate(R.layout.acquisition_item_addon_card, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly; a null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AcquisitionItemAddonCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, a layout with all seven addon views but no border_view fails with the
    // border_view name.
    missingId: {
      id = R.id.addon_caution;
      // The typed assignment casts the found view, so a view with this id but of another class
      // throws ClassCastException rather than yielding null.
      DaznFontTextView addonCaution = ViewBindings.findChildViewById(rootView, id);
      if (addonCaution == null) {
        break missingId;
      }

      id = R.id.addon_check_box;
      AppCompatCheckBox addonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addonCheckBox == null) {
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

      id = R.id.addon_price;
      DaznFontTextView addonPrice = ViewBindings.findChildViewById(rootView, id);
      if (addonPrice == null) {
        break missingId;
      }

      id = R.id.addon_title;
      DaznFontTextView addonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonTitle == null) {
        break missingId;
      }

      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.choice_container;
      LinearLayoutCompat choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.price_or_purchased_label_container;
      FrameLayout priceOrPurchasedLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceOrPurchasedLabelContainer == null) {
        break missingId;
      }

      id = R.id.purchased_label;
      DaznFontTextView purchasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the same object
      // fills both rootView and root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AcquisitionItemAddonCardBinding((ConstraintLayout) rootView, addonCaution,
          addonCheckBox, addonDate, addonDescription, addonImage, addonPrice, addonTitle,
          borderView, choiceContainer, priceOrPurchasedLabelContainer, purchasedLabel, root);
    }
    // getResourceName turns the id left at the break into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
