/*
 * Holds typed references to the views of the item_content_tier_description layout: a LinearLayout
 * root and one text view for the content description. inflate builds the view tree from that
 * layout, adds it to the parent only if asked, and hands the root to bind. bind looks up the child
 * by ID and either builds the binding or throws. Callers can use inflate for new rows or call bind
 * on a root of that layout that already exists.
 */
package com.beltera.tieredpricing.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.implementation.R;
import com.beltera.tieredpricing.implementation.R;

public final class ItemContentTierDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView contentDescription;

  public ItemContentTierDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull DaznFontTextView contentDescription) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use the parent's layout params, but it leaves
    // attaching to the explicit addView below, so bind always gets the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_content_tier_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its ID and jump to the one shared throw below;
    // success returns from inside the block.
    missingId: {
      DaznFontTextView contentDescription = ViewBindings.findChildViewById(rootView, R.id.content_description);
      if (contentDescription == null) {
        id = R.id.content_description;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemContentTierDescriptionBinding((LinearLayout) rootView, contentDescription);
    }
    // The message carries the full resource name of the missing ID, so a layout without
    // content_description reports that entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
