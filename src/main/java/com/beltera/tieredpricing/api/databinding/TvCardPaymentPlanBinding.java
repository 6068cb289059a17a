/*
 * Binds the TV payment-plan card layout: a bottom gradient, check icon, two recycler lists for
 * icons and description, bottom space, price, section-title and plan-title labels, and a scroll
 * view, all required. As with the mobile card, inflate puts the layout's views into the given
 * parent and binds that parent, so getRoot returns the parent. bind stops at the first view it
 * cannot find and throws with that view's resource name, so a binding returned by bind holds no
 * null reference.
 */
package com.beltera.tieredpricing.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.api.R;
import com.beltera.tieredpricing.api.R;

public final class TvCardPaymentPlanBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, not a view made by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View cardBottomGradient;

  @NonNull
  public final AppCompatImageView checkIcon;

  /**
   * Both this and paymentPlanDescriptionContent are RecyclerViews, told apart only by their ids,
   * so code filling them must pick the right field.
   */
  @NonNull
  public final RecyclerView iconsContainer;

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

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Assigns the arguments without checks; bind is where every reference is confirmed non-null.
   */
  public TvCardPaymentPlanBinding(@NonNull View rootView, @NonNull View cardBottomGradient,
      @NonNull AppCompatImageView checkIcon, @NonNull RecyclerView iconsContainer,
      @NonNull Space paymentPlanBottomSpace, @NonNull RecyclerView paymentPlanDescriptionContent,
      @NonNull DaznFontTextView paymentPlanPriceLabel,
      @NonNull DaznFontTextView paymentPlanSectionTitleLabel,
      @NonNull DaznFontTextView paymentPlanTitleLabel, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cardBottomGradient = cardBottomGradient;
    this.checkIcon = checkIcon;
    this.iconsContainer = iconsContainer;
    this.paymentPlanBottomSpace = paymentPlanBottomSpace;
    this.paymentPlanDescriptionContent = paymentPlanDescriptionContent;
    this.paymentPlanPriceLabel = paymentPlanPriceLabel;
    this.paymentPlanSectionTitleLabel = paymentPlanSectionTitleLabel;
    this.paymentPlanTitleLabel = paymentPlanTitleLabel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCardPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the views are inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.tv_card_payment_plan, parent);
    // Binding parent means lookups cover all of parent's children, not only those just inflated.
    return bind(parent);
  }

  @NonNull
  public static TvCardPaymentPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing required view can be reported.
    int id;
    // Nine required lookups run in field order; a null result breaks out with id still naming that
    // view, and later views are not searched.
    missingId: {
      id = R.id.card_bottom_gradient;
      View cardBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomGradient == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.icons_container;
      RecyclerView iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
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

      // Last required lookup; passing it means every field is set and the binding can be returned.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new TvCardPaymentPlanBinding(rootView, cardBottomGradient, checkIcon, iconsContainer,
          paymentPlanBottomSpace, paymentPlanDescriptionContent, paymentPlanPriceLabel,
          paymentPlanSectionTitleLabel, paymentPlanTitleLabel, scrollView);
    }
    // Reached only on a break; for example, with card_bottom_gradient present but check_icon
    // missing, id holds R.id.check_icon and its package:type/entry name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
