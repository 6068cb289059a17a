/*
 * Binds a small label layout whose root card is itself the label and holds one text view. bind
 * casts the root and looks up the text child, and throws if that child is missing.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.card.MaterialCardView;

public final class NewItemLabelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView label;

  @NonNull
  public final DaznFontTextView textView;

  public NewItemLabelBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView label,
      @NonNull DaznFontTextView textView) {
    this.rootView = rootView;
    this.label = label;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemLabelBinding bind(@NonNull View rootView) {
    // The label is the root view, so it is taken by a cast rather than a child lookup; rootView
    // and label then refer to the same object.
    MaterialCardView label = (MaterialCardView) rootView;

    int id = R.id.text_view;
    DaznFontTextView textView = ViewBindings.findChildViewById(rootView, id);
    // The text view is the one required child, so its absence ends bind here.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NewItemLabelBinding((MaterialCardView) rootView, label, textView);
  }
}
