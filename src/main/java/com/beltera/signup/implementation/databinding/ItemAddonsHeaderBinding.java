/*
 * Holds typed references to the views of the item_addons_header layout: a ConstraintLayout root
 * with a background view, two font text views for header and information text, and an information
 * icon. Callers use inflate, which inflates the layout and delegates to bind, or call bind on a
 * root they already hold. bind resolves the four children in a fixed order and fails fast with a
 * NullPointerException naming the first absent id. Otherwise it returns a binding whose final
 * fields point at those views.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

public final class ItemAddonsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addonBackground;

  @NonNull
  public final DaznFontTextView addonHeader;

  @NonNull
  public final DaznFontTextView addonInformation;

  @NonNull
  public final AppCompatImageView addonInformationIcon;

  public ItemAddonsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View addonBackground,
      @NonNull DaznFontTextView addonHeader, @NonNull DaznFontTextView addonInformation,
      @NonNull AppCompatImageView addonInformationIcon) {
    this.rootView = rootView;
    this.addonBackground = addonBackground;
    this.addonHeader = addonHeader;
    this.addonInformation = addonInformation;
    this.addonInformationIcon = addonInformationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params, and added to
    // parent afterwards on request. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_addons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. Control then falls through to the exception below instead of reaching the
    // constructor call.
    missingId: {
      id = R.id.addon_background;
      View addonBackground = ViewBindings.findChildViewById(rootView, id);
      if (addonBackground == null) {
        break missingId;
      }

      id = R.id.addon_header;
      DaznFontTextView addonHeader = ViewBindings.findChildViewById(rootView, id);
      if (addonHeader == null) {
        break missingId;
      }

      id = R.id.addon_information;
      DaznFontTextView addonInformation = ViewBindings.findChildViewById(rootView, id);
      if (addonInformation == null) {
        break missingId;
      }

      id = R.id.addon_information_icon;
      // The icon is checked like the text views. A layout whose information icon is missing fails
      // here with its id, even though the three earlier views were found.
      AppCompatImageView addonInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (addonInformationIcon == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws a
      // ClassCastException here rather than the missing-view exception.
      return new ItemAddonsHeaderBinding((ConstraintLayout) rootView, addonBackground, addonHeader,
          addonInformation, addonInformationIcon);
    }
    // The message carries the resource name, in the form "package:id/addon_information_icon" for
    // example, so a failure points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
