/*
 * Gives typed access to the views of the acquisition_item_addon layout. inflate builds the view
 * tree from that layout, optionally attaches it to a parent, and hands the root to bind, which
 * looks up each child by id and constructs the binding. Views in the acquisition and container
 * groups may be absent and are stored as null, while the rest are required, and the first missing
 * one aborts bind with a NullPointerException naming its id. getRoot returns the bound
 * ConstraintLayout, which callers place in the hierarchy.
 */
package com.beltera.signup.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.api.R;
import com.beltera.signup.api.R;
import com.beltera.ui.ppv.PpvTextViewWithGradient;

/**
 * Every field is final, so a binding keeps the views it was built with; binding another tree needs
 * a new instance from bind.
 */
public final class AcquisitionItemAddonBinding implements ViewBinding {
  /**
   * The bound root view, the same object as root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Optional: bind stores null here when the layout has no such view, so callers must check before
   * use; the same holds for each field through acquisitionaddonPpvImageParent.
   */
  @Nullable
  public final AppCompatCheckBox acquisitionAddonCheckBox;

  @Nullable
  public final DaznFontTextView acquisitionAddonDate;

  @Nullable
  public final AppCompatImageView acquisitionAddonImage;

  @Nullable
  public final AppCompatCheckBox acquisitionAddonPpvCheckBox;

  @Nullable
  public final DaznFontTextView acquisitionAddonPpvDate;

  @Nullable
  public final AppCompatImageView acquisitionAddonPpvImage;

  @Nullable
  public final DaznFontTextView acquisitionAddonPpvPrice;

  @Nullable
  public final DaznFontTextView acquisitionAddonPpvTitle;

  @Nullable
  public final DaznFontTextView acquisitionAddonPrice;

  @Nullable
  public final DaznFontTextView acquisitionAddonTitle;

  @Nullable
  public final CardView acquisitionaddonImageParent;

  @Nullable
  public final CardView acquisitionaddonPpvImageParent;

  /**
   * Required from here through addonTitle: bind throws before construction if any of these lookups
   * returns null, so a binding from bind always has them set.
   */
  @NonNull
  public final Space addonBottomSpace;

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
  public final View addonImageGradient;

  @NonNull
  public final FrameLayout addonImageParent;

  @NonNull
  public final DaznFontTextView addonPrice;

  @NonNull
  public final DaznFontTextView addonTitle;

  /**
   * The three container layouts are optional again and are stored as null when absent.
   */
  @Nullable
  public final ConstraintLayout layoutAcquisitionAddon;

  @Nullable
  public final ConstraintLayout layoutAcquisitionAddonPpv;

  @Nullable
  public final LinearLayout layoutNormalAddon;

  /**
   * Required; it is the last child that bind checks.
   */
  @NonNull
  public final PpvTextViewWithGradient ppvLabel;

  /**
   * Refers to the same ConstraintLayout as rootView, taken from a cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Assigns the views as given with no checks of its own; the non-null guarantee for required
   * fields comes from bind, not from the annotations.
   */
  public AcquisitionItemAddonBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatCheckBox acquisitionAddonCheckBox, @Nullable DaznFontTextView acquisitionAddonDate,
      @Nullable AppCompatImageView acquisitionAddonImage,
      @Nullable AppCompatCheckBox acquisitionAddonPpvCheckBox, @Nullable DaznFontTextView acquisitionAddonPpvDate,
      @Nullable AppCompatImageView acquisitionAddonPpvImage,
      @Nullable DaznFontTextView acquisitionAddonPpvPrice, @Nullable DaznFontTextView acquisitionAddonPpvTitle,
      @Nullable DaznFontTextView acquisitionAddonPrice, @Nullable DaznFontTextView acquisitionAddonTitle,
      @Nullable CardView acquisitionaddonImageParent, @Nullable CardView acquisitionaddonPpvImageParent,
      @NonNull Space addonBottomSpace, @NonNull DaznFontTextView addonCaution,
      @NonNull AppCompatCheckBox addonCheckBox, @NonNull DaznFontTextView addonDate,
      @NonNull DaznFontTextView addonDescription, @NonNull AppCompatImageView addonImage,
      @NonNull View addonImageGradient, @NonNull FrameLayout addonImageParent,
      @NonNull DaznFontTextView addonPrice, @NonNull DaznFontTextView addonTitle,
      @Nullable ConstraintLayout layoutAcquisitionAddon,
      @Nullable ConstraintLayout layoutAcquisitionAddonPpv, @Nullable LinearLayout layoutNormalAddon,
      @NonNull PpvTextViewWithGradient ppvLabel, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.acquisitionAddonCheckBox = acquisitionAddonCheckBox;
    this.acquisitionAddonDate = acquisitionAddonDate;
    this.acquisitionAddonImage = acquisitionAddonImage;
    this.acquisitionAddonPpvCheckBox = acquisitionAddonPpvCheckBox;
    this.acquisitionAddonPpvDate = acquisitionAddonPpvDate;
    this.acquisitionAddonPpvImage = acquisitionAddonPpvImage;
    this.acquisitionAddonPpvPrice = acquisitionAddonPpvPrice;
    this.acquisitionAddonPpvTitle = acquisitionAddonPpvTitle;
    this.acquisitionAddonPrice = acquisitionAddonPrice;
    this.acquisitionAddonTitle = acquisitionAddonTitle;
    this.acquisitionaddonImageParent = acquisitionaddonImageParent;
    this.acquisitionaddonPpvImageParent = acquisitionaddonPpvImageParent;
    this.addonBottomSpace = addonBottomSpace;
    this.addonCaution = addonCaution;
    this.addonCheckBox = addonCheckBox;
    this.addonDate = addonDate;
    this.addonDescription = addonDescription;
    this.addonImage = addonImage;
    this.addonImageGradient = addonImageGradient;
    this.addonImageParent = addonImageParent;
    this.addonPrice = addonPrice;
    this.addonTitle = addonTitle;
    this.layoutAcquisitionAddon = layoutAcquisitionAddon;
    this.layoutAcquisitionAddonPpv = layoutAcquisitionAddonPpv;
    this.layoutNormalAddon = layoutNormalAddon;
    this.ppvLabel = ppvLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view inflate created or the view passed to bind, whichever built this binding.
    return rootView;
  }

  @NonNull
  public static AcquisitionItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without attaching; attaching is done below by addView.
    View root = inflater.inflate(R.layout.acquisition_item_addon, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static AcquisitionItemAddonBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out to report its id.
    int id;
    // The block ends either by returning a new binding or by a break; id is set before every
    // lookup, so after a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.acquisition_addon_check_box;
      // The typed assignment casts the found view, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      AppCompatCheckBox acquisitionAddonCheckBox = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_date;
      DaznFontTextView acquisitionAddonDate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_image;
      AppCompatImageView acquisitionAddonImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_ppv_check_box;
      AppCompatCheckBox acquisitionAddonPpvCheckBox = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_ppv_date;
      DaznFontTextView acquisitionAddonPpvDate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_ppv_image;
      AppCompatImageView acquisitionAddonPpvImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_ppv_price;
      DaznFontTextView acquisitionAddonPpvPrice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_ppv_title;
      DaznFontTextView acquisitionAddonPpvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_price;
      DaznFontTextView acquisitionAddonPrice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisition_addon_title;
      DaznFontTextView acquisitionAddonTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisitionaddon_image_parent;
      CardView acquisitionaddonImageParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.acquisitionaddon_ppv_image_parent;
      CardView acquisitionaddonPpvImageParent = ViewBindings.findChildViewById(rootView, id);

      // First required view: from here each null lookup breaks out, so only the first missing view
      // in this order is reported; with addon_caution and addon_price both absent, the message
      // names addon_caution.
      id = R.id.addon_bottom_space;
      Space addonBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (addonBottomSpace == null) {
        break missingId;
      }

      id = R.id.addon_caution;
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

      id = R.id.addon_image_gradient;
      View addonImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (addonImageGradient == null) {
        break missingId;
      }

      id = R.id.addon_image_parent;
      FrameLayout addonImageParent = ViewBindings.findChildViewById(rootView, id);
      if (addonImageParent == null) {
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

      // The container layouts are looked up without a null check, so an absent one reaches the
      // constructor as null.
      id = R.id.layout_acquisition_addon;
      ConstraintLayout layoutAcquisitionAddon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_acquisition_addon_ppv;
      ConstraintLayout layoutAcquisitionAddonPpv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_normal_addon;
      LinearLayout layoutNormalAddon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ppv_label;
      PpvTextViewWithGradient ppvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ppvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the same object
      // is then passed twice, as rootView and as root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AcquisitionItemAddonBinding((ConstraintLayout) rootView, acquisitionAddonCheckBox,
          acquisitionAddonDate, acquisitionAddonImage, acquisitionAddonPpvCheckBox,
          acquisitionAddonPpvDate, acquisitionAddonPpvImage, acquisitionAddonPpvPrice,
          acquisitionAddonPpvTitle, acquisitionAddonPrice, acquisitionAddonTitle,
          acquisitionaddonImageParent, acquisitionaddonPpvImageParent, addonBottomSpace,
          addonCaution, addonCheckBox, addonDate, addonDescription, addonImage, addonImageGradient,
          addonImageParent, addonPrice, addonTitle, layoutAcquisitionAddon,
          layoutAcquisitionAddonPpv, layoutNormalAddon, ppvLabel, root);
    }
    // getResourceName gives a name of the form package:id/entry for the id held at the break,
    // which becomes the exception message after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
