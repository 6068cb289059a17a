/*
 * Wraps one offer-description item layout: a ConstraintLayout root with a check icon and a
 * description text. inflate builds the item tree and then calls bind. bind finds the two children
 * in order, casts the root, and hands all three to the constructor. A missing child ends in a
 * NullPointerException naming its resource ID.
 */
package com.beltera.retentionoffers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.retentionoffers.R;
import com.beltera.retentionoffers.R;

public final class ItemOfferDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView offerDescription;

  /**
   * Only stores its arguments; bind is the path that checks the views are present.
   */
  public ItemOfferDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView offerDescription) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.offerDescription = offerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_offer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The same labeled-block pattern as in the other binding: id always holds the ID of the latest
    // lookup, so a break reports the view that was missing.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      // The root is cast, not searched for; an item layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemOfferDescriptionBinding((ConstraintLayout) rootView, checkIcon,
          offerDescription);
    }
    // Reached only after a break, and converts the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
