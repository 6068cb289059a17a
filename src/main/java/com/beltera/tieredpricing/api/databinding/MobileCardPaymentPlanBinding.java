/*
 * Binds the mobile payment-plan card layout, whose background, bottom space, description list,
 * price label, section title and plan title are all required. inflate adds the layout's views
 * straight into the given parent and then binds that parent, so the binding's root is the parent
 * itself and not a new view. bind reports the first of these views it cannot find by throwing with
 * the view's resource name.
 */
package com.beltera.tieredpricing.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.api.R;
import com.beltera.tieredpricing.api.R;

public final class MobileCardPaymentPlanBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind, rather than a view
   * created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View paymentPlanBackground;

  @NonNull
  public final Space paymentPlanBottomSpace;

  @NonNull
  public final RecyclerView paymentPlanDescriptionContent;

  @NonNull
  public final DaznFontTextView paymentPlanPriceLabel;

  @NonNull
  public final DaznFontTextView paymentPlanSectionTitleLabel;

  @NonNull
  public final DaznFontTextView paymentPlanTitleLabel;

  public MobileCardPaymentPlanBinding(@NonNull View rootView,
      @NonNull View paymentPlanBackground, @NonNull Space paymentPlanBottomSpace,
      @NonNull RecyclerView paymentPlanDescriptionContent,
      @NonNull DaznFontTextView paymentPlanPriceLabel,
      @NonNull DaznFontTextView paymentPlanSectionTitleLabel,
      @NonNull DaznFontTextView paymentPlanTitleLabel) {
    this.rootView = rootView;
    this.paymentPlanBackground = paymentPlanBackground;
    this.paymentPlanBottomSpace = paymentPlanBottomSpace;
    this.paymentPlanDescriptionContent = paymentPlanDescriptionContent;
    this.paymentPlanPriceLabel = paymentPlanPriceLabel;
    this.paymentPlanSectionTitleLabel = paymentPlanSectionTitleLabel;
    this.paymentPlanTitleLabel = paymentPlanTitleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileCardPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, since the layout's views are inflated into parent and parent then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly, so there is no
    // attach flag as in the other bindings.
    inflater.inflate(R.layout.mobile_card_payment_plan, parent);
    // Binding the parent rather than the inflated result means the lookups search all of parent's
    // children, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static MobileCardPaymentPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing required view can be reported.
    int id;
    // All six lookups are required; the first one that returns null leaves the block with id still
    // naming it, so no binding is built with a null reference.
    missingId: {
      id = R.id.payment_plan_background;
      View paymentPlanBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanBackground == null) {
        break missingId;
      }

      id = R.id.payment_plan_bottom_space;
      Space paymentPlanBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanBottomSpace == null) {
        break missingId;
      }

      id = R.id.payment_plan_description_content;
      RecyclerView paymentPlanDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanDescriptionContent == null) {
        break missingId;
      }

      id = R.id.payment_plan_price_label;
      DaznFontTextView paymentPlanPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanPriceLabel == null) {
        break missingId;
      }

      id = R.id.payment_plan_section_title_label;
      DaznFontTextView paymentPlanSectionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanSectionTitleLabel == null) {
        break missingId;
      }

      id = R.id.payment_plan_title_label;
      DaznFontTextView paymentPlanTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanTitleLabel == null) {
        break missingId;
      }

      return new MobileCardPaymentPlanBinding(rootView, paymentPlanBackground,
          paymentPlanBottomSpace, paymentPlanDescriptionContent, paymentPlanPriceLabel,
          paymentPlanSectionTitleLabel, paymentPlanTitleLabel);
    }
    // For example, if only payment_plan_price_label is missing, the first three lookups succeed,
    // id holds R.id.payment_plan_price_label, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
