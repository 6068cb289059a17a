/*
 * Holds typed references to the item_feature_tier_description layout: a LinearLayout root with a
 * feature description text view and a dot icon image view. inflate builds the row from the layout,
 * optionally adds it to the parent, and delegates to bind. bind resolves both children by ID and
 * returns the binding, or throws NullPointerException naming the first view it could not find. The
 * fields are final and filled once in the constructor, so a binding always points at one view
 * tree.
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

public final class ItemFeatureTierDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView featureDescription;

  @NonNull
  public final AppCompatImageView featureDotIcon;

  public ItemFeatureTierDescriptionBinding(@NonNull LinearLayout rootView,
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
  public static ItemFeatureTierDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the row root; with true the inflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_feature_tier_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureTierDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every missing view to one throw: the failing lookup saves its ID
    // and breaks out.
    missingId: {
      DaznFontTextView featureDescription = ViewBindings.findChildViewById(rootView, R.id.feature_description);
      if (featureDescription == null) {
        id = R.id.feature_description;
        break missingId;
      }

      // This is checked only after feature_description is found, so when both are absent the error
      // reports feature_description.
      AppCompatImageView featureDotIcon = ViewBindings.findChildViewById(rootView, R.id.feature_dot_icon);
      if (featureDotIcon == null) {
        id = R.id.feature_dot_icon;
        break missingId;
      }

      return new ItemFeatureTierDescriptionBinding((LinearLayout) rootView, featureDescription,
          featureDotIcon);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
