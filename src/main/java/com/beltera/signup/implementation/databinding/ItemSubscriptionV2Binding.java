/*
 * Binds the views of the item_subscription_v2 layout to typed fields, with the root cast to
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up ten children in a
 * fixed order and throws at the first one absent, so a successful result has every field non-null
 * and callers need no null checks. The five gold fields are a Group plus four plain border views;
 * the remaining five are the check icon and four text views.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemSubscriptionV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Which views those
   * are is set in the layout, not in this class.
   */
  @NonNull
  public final Group goldBorder;

  /**
   * Typed only as View, so only View methods such as visibility or background are available
   * without a cast; the same holds for the other three border fields.
   */
  @NonNull
  public final View goldBottomBorder;

  @NonNull
  public final View goldLeftBorder;

  @NonNull
  public final View goldRightBorder;

  @NonNull
  public final View goldTopBorder;

  @NonNull
  public final AppCompatImageView subscriptionCheckIcon;

  @NonNull
  public final DaznFontTextView subscriptionDescription;

  @NonNull
  public final DaznFontTextView subscriptionHeader;

  @NonNull
  public final DaznFontTextView subscriptionPrice;

  @NonNull
  public final DaznFontTextView subscriptionSavings;

  public ItemSubscriptionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group goldBorder, @NonNull View goldBottomBorder, @NonNull View goldLeftBorder,
      @NonNull View goldRightBorder, @NonNull View goldTopBorder,
      @NonNull AppCompatImageView subscriptionCheckIcon,
      @NonNull DaznFontTextView subscriptionDescription,
      @NonNull DaznFontTextView subscriptionHeader, @NonNull DaznFontTextView subscriptionPrice,
      @NonNull DaznFontTextView subscriptionSavings) {
    this.rootView = rootView;
    this.goldBorder = goldBorder;
    this.goldBottomBorder = goldBottomBorder;
    this.goldLeftBorder = goldLeftBorder;
    this.goldRightBorder = goldRightBorder;
    this.goldTopBorder = goldTopBorder;
    this.subscriptionCheckIcon = subscriptionCheckIcon;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionSavings = subscriptionSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching happens explicitly below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionV2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The Group is checked first, so a layout missing several gold views reports gold_border
      // before any of the four border views.
      id = R.id.gold_border;
      Group goldBorder = ViewBindings.findChildViewById(rootView, id);
      if (goldBorder == null) {
        break missingId;
      }

      id = R.id.gold_bottom_border;
      View goldBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomBorder == null) {
        break missingId;
      }

      id = R.id.gold_left_border;
      View goldLeftBorder = ViewBindings.findChildViewById(rootView, id);
      if (goldLeftBorder == null) {
        break missingId;
      }

      id = R.id.gold_right_border;
      View goldRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (goldRightBorder == null) {
        break missingId;
      }

      id = R.id.gold_top_border;
      View goldTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (goldTopBorder == null) {
        break missingId;
      }

      // The check icon and text lookups follow the five gold views. A missing icon is reported
      // only if every gold view was found.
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

      id = R.id.subscription_savings;
      DaznFontTextView subscriptionSavings = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSavings == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view message.
      return new ItemSubscriptionV2Binding((ConstraintLayout) rootView, goldBorder,
          goldBottomBorder, goldLeftBorder, goldRightBorder, goldTopBorder, subscriptionCheckIcon,
          subscriptionDescription, subscriptionHeader, subscriptionPrice, subscriptionSavings);
    }
    // Example: if only gold_left_border and subscription_price are absent, the break at
    // gold_left_border leaves id holding it. getResourceName turns that id into a package:id/name
    // string, and the exception names gold_left_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
