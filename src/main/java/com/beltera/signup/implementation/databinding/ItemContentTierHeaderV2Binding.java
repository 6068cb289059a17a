/*
 * Holds typed references to the item_content_tier_header_v2 layout: a ConstraintLayout root with
 * three font text views, the selector header, step header and sub-header. inflate creates the
 * layout and delegates to bind. bind resolves all three in order and throws a NullPointerException
 * naming the first missing one. It shares the header and step-header ids with the first tier
 * header binding, so each of those two views is found under the same id in either layout.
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

public final class ItemContentTierHeaderV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView tierSelectorHeader;

  @NonNull
  public final DaznFontTextView tierSelectorStepHeader;

  @NonNull
  public final DaznFontTextView tierSelectorSubHeader;

  /**
   * All three text views are required and stored unchanged; bind checks them before calling here.
   */
  public ItemContentTierHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView tierSelectorHeader,
      @NonNull DaznFontTextView tierSelectorStepHeader,
      @NonNull DaznFontTextView tierSelectorSubHeader) {
    this.rootView = rootView;
    this.tierSelectorHeader = tierSelectorHeader;
    this.tierSelectorStepHeader = tierSelectorStepHeader;
    this.tierSelectorSubHeader = tierSelectorSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so parent only shapes layout params. Attaching is a separate step
    // that needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_tier_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierHeaderV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, header, then step header, then sub-header, and stop at the
    // first null. A layout missing both the step header and the sub-header is reported as missing
    // tier_selector_step_header only.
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

      // The sub-header is required here as well. Binding a layout without it, such as one that has
      // only the first two headers, fails at this check.
      id = R.id.tier_selector_sub_header;
      DaznFontTextView tierSelectorSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tierSelectorSubHeader == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ItemContentTierHeaderV2Binding((ConstraintLayout) rootView, tierSelectorHeader,
          tierSelectorStepHeader, tierSelectorSubHeader);
    }
    // The message ends with the full resource name, for example
    // "package:id/tier_selector_sub_header", taken from the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
