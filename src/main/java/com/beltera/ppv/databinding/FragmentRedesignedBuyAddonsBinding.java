/*
 * Binds the fragment_redesigned_buy_addons layout, a ConstraintLayout root with six children that
 * are all required. inflate builds the layout and hands its root to bind, or a caller can bind a
 * root it already has. bind checks the children in a fixed order and stops at the first absent
 * one, so a returned binding always has every field non-null.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;

@SuppressWarnings("all")
public final class FragmentRedesignedBuyAddonsBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addonBuyProgress;

  @NonNull
  public final RecyclerView addonRecycler;

  @NonNull
  public final DaznFontButton addonSkipButton;

  @NonNull
  public final DaznFontTextView addonSubtitle;

  @NonNull
  public final DaznFontTextView addonTitle;

  @NonNull
  public final DaznFontTextView discountEligibilityMessageBanner;

  public FragmentRedesignedBuyAddonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addonBuyProgress, @NonNull RecyclerView addonRecycler,
      @NonNull DaznFontButton addonSkipButton, @NonNull DaznFontTextView addonSubtitle,
      @NonNull DaznFontTextView addonTitle,
      @NonNull DaznFontTextView discountEligibilityMessageBanner) {
    this.rootView = rootView;
    this.addonBuyProgress = addonBuyProgress;
    this.addonRecycler = addonRecycler;
    this.addonSkipButton = addonSkipButton;
    this.addonSubtitle = addonSubtitle;
    this.addonTitle = addonTitle;
    this.discountEligibilityMessageBanner = discountEligibilityMessageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedesignedBuyAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in this method; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_redesigned_buy_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedesignedBuyAddonsBinding bind(@NonNull View rootView) {
    // Required views break out with the id of the first one missing.
    int id;
    missingId: {
      // The order of checks decides the message: with addon_subtitle and the banner both missing,
      // id still holds addon_subtitle at the break, so that is the name reported.
      id = R.id.addon_buy_progress;
      ProgressBar addonBuyProgress = ViewBindings.findChildViewById(rootView, id);
      if (addonBuyProgress == null) {
        break missingId;
      }

      id = R.id.addon_recycler;
      RecyclerView addonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addonRecycler == null) {
        break missingId;
      }

      id = R.id.addon_skip_button;
      DaznFontButton addonSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (addonSkipButton == null) {
        break missingId;
      }

      id = R.id.addon_subtitle;
      DaznFontTextView addonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addonSubtitle == null) {
        break missingId;
      }

      id = R.id.addon_title;
      DaznFontTextView addonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonTitle == null) {
        break missingId;
      }

      id = R.id.discount_eligibility_message_banner;
      DaznFontTextView discountEligibilityMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountEligibilityMessageBanner == null) {
        break missingId;
      }

      // The cast is made only after every child was found; a root of another type throws
      // ClassCastException here.
      return new FragmentRedesignedBuyAddonsBinding((ConstraintLayout) rootView, addonBuyProgress,
          addonRecycler, addonSkipButton, addonSubtitle, addonTitle,
          discountEligibilityMessageBanner);
    }
    // id holds the first required id not found; getResourceName gives its package:id/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
