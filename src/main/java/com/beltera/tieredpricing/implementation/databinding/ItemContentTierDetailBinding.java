/*
 * Holds typed references to the item_content_tier_detail layout: a LinearLayout root with a
 * description text view and an icon image view. inflate creates the tree without attaching it,
 * adds it to the parent when attachToParent is true, and then calls bind. bind finds each child by
 * ID in a fixed order and throws on the first one that is missing.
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

public final class ItemContentTierDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final AppCompatImageView icon;

  public ItemContentTierDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DaznFontTextView description, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root instead of the parent, which
    // is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_content_tier_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its ID and breaks out to the shared error path; only a
    // complete set of views reaches the constructor.
    missingId: {
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      // The lookups run in order, so if both views are missing the exception names description,
      // the first one checked.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type raises
      // ClassCastException here.
      return new ItemContentTierDetailBinding((LinearLayout) rootView, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
