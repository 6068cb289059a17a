/*
 * Holds typed references to the views of the item_addon layout: a ConstraintLayout root with a
 * background view and three font text views for title, date and price. A caller either goes
 * through inflate, which inflates the layout and then hands the root to bind, or passes an
 * existing root straight to bind. bind looks up each child by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise stores every view in a final field for the
 * binding's lifetime.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

public final class ItemAddonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addonBackground;

  @NonNull
  public final DaznFontTextView addonDate;

  @NonNull
  public final DaznFontTextView addonPrice;

  @NonNull
  public final DaznFontTextView addonTitle;

  /**
   * All five arguments are required and are stored as given; bind is the usual way to obtain them,
   * since it checks each one before calling here.
   */
  public ItemAddonBinding(@NonNull ConstraintLayout rootView, @NonNull View addonBackground,
      @NonNull DaznFontTextView addonDate, @NonNull DaznFontTextView addonPrice,
      @NonNull DaznFontTextView addonTitle) {
    this.rootView = rootView;
    this.addonBackground = addonBackground;
    this.addonDate = addonDate;
    this.addonPrice = addonPrice;
    this.addonTitle = addonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the new root.
    // Attaching is then done separately, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves the id
    // of the missing view behind for the message below. Lookups stop at the first missing view,
    // and later ones are never tried.
    missingId: {
      id = R.id.addon_background;
      View addonBackground = ViewBindings.findChildViewById(rootView, id);
      if (addonBackground == null) {
        break missingId;
      }

      id = R.id.addon_date;
      DaznFontTextView addonDate = ViewBindings.findChildViewById(rootView, id);
      if (addonDate == null) {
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

      // The cast throws a ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemAddonBinding((ConstraintLayout) rootView, addonBackground, addonDate,
          addonPrice, addonTitle);
    }
    // getResourceName returns the full "package:id/name" form, so a missing date view produces a
    // message ending in ":id/addon_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
