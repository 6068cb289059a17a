/*
 * Binds the item_content_header_dazn_freeemium_v1 layout, whose root may be any View, to a header
 * text view, a sub-header text view and a ComposeView line indicator. inflate creates the layout
 * and passes the root to bind. bind requires the header and sub-header but accepts a missing line
 * indicator, in which case lineIndicator is stored as null. Callers must null-check lineIndicator
 * before use.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

public final class ItemContentHeaderDaznFreeemiumV1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView header;

  /**
   * Null whenever the bound layout has no line_indicator child.
   */
  @Nullable
  public final ComposeView lineIndicator;

  @NonNull
  public final DaznFontTextView subHeader;

  public ItemContentHeaderDaznFreeemiumV1Binding(@NonNull View rootView,
      @NonNull DaznFontTextView header, @Nullable ComposeView lineIndicator,
      @NonNull DaznFontTextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.lineIndicator = lineIndicator;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentHeaderDaznFreeemiumV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params, and the optional attach that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_header_dazn_freeemium_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHeaderDaznFreeemiumV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The line indicator is looked up with no null check, so its absence never breaks out of the
      // block. The id is overwritten by the sub-header lookup before any later break, so the
      // exception never names line_indicator.
      id = R.id.line_indicator;
      ComposeView lineIndicator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sub_header;
      DaznFontTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is passed uncast, so bind accepts any View type as the layout root.
      return new ItemContentHeaderDaznFreeemiumV1Binding(rootView, header, lineIndicator, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
