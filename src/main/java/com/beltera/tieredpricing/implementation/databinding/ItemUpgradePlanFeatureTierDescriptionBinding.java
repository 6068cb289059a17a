/*
 * Holds typed references to the item_upgrade_plan_feature_tier_description layout: a LinearLayout
 * root with a feature description text view and a dot icon image view. inflate builds the row
 * without attaching it, adds it to the parent only when attachToParent is true, and passes the
 * root to bind. bind looks up both children in a fixed order and either returns the binding or
 * throws NullPointerException with the missing view's resource name. It uses the same child IDs as
 * the feature tier description row but a different layout resource.
 */
package com.beltera.tieredpricing.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.implementation.R;
import com.beltera.tieredpricing.implementation.R;

public final class ItemUpgradePlanFeatureTierDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView featureDescription;

  @NonNull
  public final AppCompatImageView featureDotIcon;

  public ItemUpgradePlanFeatureTierDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull DaznFontTextView featureDescription, @NonNull AppCompatImageView featureDotIcon) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureDotIcon = featureDotIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradePlanFeatureTierDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row root itself, which bind needs, and
    // still uses the parent for layout params.
    View root = inflater.inflate(R.layout.item_upgrade_plan_feature_tier_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradePlanFeatureTierDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: it stores the missing ID and
    // breaks to the throw.
    missingId: {
      DaznFontTextView featureDescription = ViewBindings.findChildViewById(rootView, R.id.feature_description);
      if (featureDescription == null) {
        id = R.id.feature_description;
        break missingId;
      }

      // This is looked up only after the description is found, so when both are missing the
      // message names feature_description.
      AppCompatImageView featureDotIcon = ViewBindings.findChildViewById(rootView, R.id.feature_dot_icon);
      if (featureDotIcon == null) {
        id = R.id.feature_dot_icon;
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new ItemUpgradePlanFeatureTierDescriptionBinding((LinearLayout) rootView,
          featureDescription, featureDotIcon);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
