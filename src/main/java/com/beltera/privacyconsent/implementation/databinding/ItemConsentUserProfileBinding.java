/*
 * Gives typed access to a consent list item that has the same children as the plain consent item
 * plus a navigation separator view, nine in all, under a LinearLayout root. inflate builds the row
 * from item_consent_user_profile and passes the root to bind. bind resolves each child by id, then
 * either returns a fully populated binding or throws naming the first child it could not find.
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

public final class ItemConsentUserProfileBinding implements ViewBinding {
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

  /**
   * Typed only as View, so bind accepts any kind of view with this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View navigationSeparator;

  @NonNull
  public final DaznFontTextView statusDescription;

  @NonNull
  public final DaznFontTextView title;

  @NonNull
  public final SwitchCompat toggle;

  public ItemConsentUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinkableTextView cookieLink, @NonNull DaznFontTextView description,
      @NonNull ConstraintLayout expandableContainer, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView icon, @NonNull View navigationSeparator,
      @NonNull DaznFontTextView statusDescription, @NonNull DaznFontTextView title,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.cookieLink = cookieLink;
    this.description = description;
    this.expandableContainer = expandableContainer;
    this.header = header;
    this.icon = icon;
    this.navigationSeparator = navigationSeparator;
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
  public static ItemConsentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root itself. When attachToParent is true,
    // the row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentUserProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Nine lookups run in a fixed order, with navigation_separator checked between icon and
    // status_description. A layout lacking both of those views therefore reports
    // navigation_separator, since the first failure ends the block.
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

      id = R.id.navigation_separator;
      View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationSeparator == null) {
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

      // Reached only when all nine lookups succeed, so the constructor never receives a null
      // child.
      return new ItemConsentUserProfileBinding((LinearLayout) rootView, cookieLink, description,
          expandableContainer, header, icon, navigationSeparator, statusDescription, title, toggle);
    }
    // id equals the lookup that failed. For example, with no title view, id is R.id.title and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
