/*
 * Binds the views of the item_subscription layout to typed fields, keeping the root as a plain
 * View with no cast. inflate builds the tree and passes it to bind. bind first collects five
 * optional children that may be null, then checks eight required children in a fixed order,
 * throwing at the first one absent. parentLayout is not looked up at all: bind assigns it the
 * root, so it always equals rootView. Callers must null-check discountLabel, itemLayout,
 * itemSubscription, rippleEffect and subscriptionPriceV2 before use.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the inflated tree has no discount_label view; bind stores the raw lookup result.
   */
  @Nullable
  public final DaznFontTextView discountLabel;

  /**
   * Null when no itemLayout view exists under the root.
   */
  @Nullable
  public final ConstraintLayout itemLayout;

  /**
   * Null when no item_subscription view exists under the root; it is looked up as a child, never
   * taken from the root itself.
   */
  @Nullable
  public final ConstraintLayout itemSubscription;

  /**
   * Same object as rootView: bind assigns the root to it directly, so it is non-null whenever
   * rootView is.
   */
  @NonNull
  public final View parentLayout;

  /**
   * Null when no ripple_effect view exists under the root; typed only as View.
   */
  @Nullable
  public final View rippleEffect;

  @NonNull
  public final DaznFontTextView subscriptionCancelNotice;

  @NonNull
  public final AppCompatImageView subscriptionCheckIcon;

  @NonNull
  public final DaznFontTextView subscriptionDescription;

  @NonNull
  public final DaznFontTextView subscriptionDescriptionV2;

  @NonNull
  public final DaznFontTextView subscriptionDiscountPriceV2;

  @NonNull
  public final DaznFontTextView subscriptionHeader;

  @NonNull
  public final DaznFontTextView subscriptionPrice;

  /**
   * Nullable, unlike subscriptionPriceV2's neighbours subscriptionDescriptionV2 and
   * subscriptionDiscountPriceV2, which bind requires.
   */
  @Nullable
  public final DaznFontTextView subscriptionPriceV2;

  @NonNull
  public final DaznFontTextView subscriptionSavings;

  public ItemSubscriptionBinding(@NonNull View rootView,
      @Nullable DaznFontTextView discountLabel, @Nullable ConstraintLayout itemLayout,
      @Nullable ConstraintLayout itemSubscription, @NonNull View parentLayout,
      @Nullable View rippleEffect, @NonNull DaznFontTextView subscriptionCancelNotice,
      @NonNull AppCompatImageView subscriptionCheckIcon,
      @NonNull DaznFontTextView subscriptionDescription,
      @NonNull DaznFontTextView subscriptionDescriptionV2,
      @NonNull DaznFontTextView subscriptionDiscountPriceV2,
      @NonNull DaznFontTextView subscriptionHeader, @NonNull DaznFontTextView subscriptionPrice,
      @Nullable DaznFontTextView subscriptionPriceV2,
      @NonNull DaznFontTextView subscriptionSavings) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.itemLayout = itemLayout;
    this.itemSubscription = itemSubscription;
    this.parentLayout = parentLayout;
    this.rippleEffect = rippleEffect;
    this.subscriptionCancelNotice = subscriptionCancelNotice;
    this.subscriptionCheckIcon = subscriptionCheckIcon;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionDescriptionV2 = subscriptionDescriptionV2;
    this.subscriptionDiscountPriceV2 = subscriptionDiscountPriceV2;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionPriceV2 = subscriptionPriceV2;
    this.subscriptionSavings = subscriptionSavings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. The explicit addView below means attachToParent
    // set to true needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out and is reported by its id.
    int id;
    missingId: {
      // Optional lookups use literal ids and do not touch id, so none of them can ever be named in
      // the failure message.
      DaznFontTextView discountLabel = ViewBindings.findChildViewById(rootView, R.id.discount_label);

      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);

      ConstraintLayout itemSubscription = ViewBindings.findChildViewById(rootView, R.id.item_subscription);

      // No lookup is needed because the root is taken as is; this step can never fail or break
      // out.
      View parentLayout = rootView;

      View rippleEffect = ViewBindings.findChildViewById(rootView, R.id.ripple_effect);

      // The required checks run in this order: cancel notice, check icon, description, description
      // v2, discount price v2, header, price, savings. The first absent one in that order is the
      // one reported.
      id = R.id.subscription_cancel_notice;
      DaznFontTextView subscriptionCancelNotice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelNotice == null) {
        break missingId;
      }

      id = R.id.subscription_check_icon;
      AppCompatImageView subscriptionCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCheckIcon == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      DaznFontTextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_description_v2;
      DaznFontTextView subscriptionDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.subscription_discount_price_v2;
      DaznFontTextView subscriptionDiscountPriceV2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountPriceV2 == null) {
        break missingId;
      }

      id = R.id.subscription_header;
      DaznFontTextView subscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeader == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      DaznFontTextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      // This optional lookup sits between two required ones. id still holds subscription_price
      // here, and the next required check overwrites it, so a null result has no effect on
      // reporting.
      DaznFontTextView subscriptionPriceV2 = ViewBindings.findChildViewById(rootView, R.id.subscription_price_v2);

      id = R.id.subscription_savings;
      DaznFontTextView subscriptionSavings = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSavings == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; parentLayout and
      // rootView are passed as the same object.
      return new ItemSubscriptionBinding(rootView, discountLabel, itemLayout, itemSubscription,
          parentLayout, rippleEffect, subscriptionCancelNotice, subscriptionCheckIcon,
          subscriptionDescription, subscriptionDescriptionV2, subscriptionDiscountPriceV2,
          subscriptionHeader, subscriptionPrice, subscriptionPriceV2, subscriptionSavings);
    }
    // Example: with subscription_header and subscription_savings both missing, bind breaks at
    // subscription_header first, so id holds that value and the message names it, not
    // subscription_savings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
