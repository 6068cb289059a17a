/*
 * Wraps the item_upgrade_plan_content_tier_description layout, whose root view is itself the tier
 * description text view. inflate creates the view, adds it to the parent when asked, and calls
 * bind, which casts the root instead of searching for a child.
 */
package com.beltera.tieredpricing.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.implementation.R;

public final class ItemUpgradePlanContentTierDescriptionBinding implements ViewBinding {
  @NonNull
  public final DaznFontTextView rootView;

  @NonNull
  public final DaznFontTextView tierDescription;

  public ItemUpgradePlanContentTierDescriptionBinding(@NonNull DaznFontTextView rootView,
      @NonNull DaznFontTextView tierDescription) {
    this.rootView = rootView;
    this.tierDescription = tierDescription;
  }

  @Override
  @NonNull
  public DaznFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradePlanContentTierDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upgrade_plan_content_tier_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradePlanContentTierDescriptionBinding bind(@NonNull View rootView) {
    // An explicit null root is rejected with a NullPointerException whose message is "rootView",
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the description itself, so both fields hold the same object; there is no ID
    // lookup, and a root of another type fails with ClassCastException.
    DaznFontTextView tierDescription = (DaznFontTextView) rootView;

    return new ItemUpgradePlanContentTierDescriptionBinding((DaznFontTextView) rootView,
        tierDescription);
  }
}
