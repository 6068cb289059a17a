/*
 * Gives typed access to the eight child views of one consent list item under a LinearLayout root.
 * These are a header, an icon, a title, a status description, a toggle switch, a description, a
 * cookie link and an expandable container. inflate builds the item and forwards the root to bind,
 * which looks up each child by id in a fixed order. The first missing child stops the lookups and
 * causes a NullPointerException naming it. An instance is created only when all eight are found,
 * so every field of a binding is non-null.
 */
package com.beltera.privacyconsent.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.privacyconsent.implementation.R;
import com.beltera.privacyconsent.implementation.R;

public final class ItemConsentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinkableTextView cookieLink;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final ConstraintLayout expandableContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DaznFontTextView statusDescription;

  @NonNull
  public final DaznFontTextView title;

  @NonNull
  public final SwitchCompat toggle;

  public ItemConsentBinding(@NonNull LinearLayout rootView, @NonNull LinkableTextView cookieLink,
      @NonNull DaznFontTextView description, @NonNull ConstraintLayout expandableContainer,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView icon,
      @NonNull DaznFontTextView statusDescription, @NonNull DaznFontTextView title,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.cookieLink = cookieLink;
    this.description = description;
    this.expandableContainer = expandableContainer;
    this.header = header;
    this.icon = icon;
    this.statusDescription = statusDescription;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root detached so it can be returned, with the parent only setting
    // layout parameters. When attachToParent is true, the parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, cookie_link first and toggle last. A break
    // leaves id at the failing lookup. For example, a layout without a status_description view
    // stops right after icon is found and reports status_description.
    missingId: {
      id = R.id.cookie_link;
      LinkableTextView cookieLink = ViewBindings.findChildViewById(rootView, id);
      if (cookieLink == null) {
        break missingId;
      }

      id = R.id.description;
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      ConstraintLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status_description;
      DaznFontTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of the wrong type
      // therefore surfaces as a ClassCastException here, not as the missing-view error.
      return new ItemConsentBinding((LinearLayout) rootView, cookieLink, description,
          expandableContainer, header, icon, statusDescription, title, toggle);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
