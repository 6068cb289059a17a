/*
 * Holds typed references to the item_content_tier_header layout: a ConstraintLayout root with two
 * font text views, a selector header and a step header. inflate creates the layout and passes its
 * root to bind. bind requires both text views and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ItemContentTierHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView tierSelectorHeader;

  @NonNull
  public final DaznFontTextView tierSelectorStepHeader;

  public ItemContentTierHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView tierSelectorHeader,
      @NonNull DaznFontTextView tierSelectorStepHeader) {
    this.rootView = rootView;
    this.tierSelectorHeader = tierSelectorHeader;
    this.tierSelectorStepHeader = tierSelectorStepHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unattached inflation lets parent provide layout params. The attach that follows requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemContentTierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_tier_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups are required. If the selector header is missing, the step header is never
    // looked up and the error names tier_selector_header.
    missingId: {
      id = R.id.tier_selector_header;
      DaznFontTextView tierSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tierSelectorHeader == null) {
        break missingId;
      }

      id = R.id.tier_selector_step_header;
      DaznFontTextView tierSelectorStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (tierSelectorStepHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemContentTierHeaderBinding((ConstraintLayout) rootView, tierSelectorHeader,
          tierSelectorStepHeader);
    }
    // getResourceName returns the "package:id/name" form of whichever id was being looked up when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
