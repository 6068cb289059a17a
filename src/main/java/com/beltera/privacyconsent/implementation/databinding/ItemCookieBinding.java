/*
 * Holds typed references to the views of the item_cookie layout so callers reach each one without
 * repeated lookups. inflate builds the layout without attaching it, adds it to the parent if
 * asked, then passes the root to bind. bind looks up seventeen child views by id in a fixed order
 * and constructs the binding only when every one is found. The first missing id ends the search
 * and is reported by resource name in a NullPointerException. The root itself is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.beltera.privacyconsent.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.privacyconsent.implementation.R;
import com.beltera.privacyconsent.implementation.R;

public final class ItemCookieBinding implements ViewBinding {
  /**
   * Top view of the inflated item and the value getRoot returns; every other field is a view found
   * beneath it by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DaznFontTextView category;

  @NonNull
  public final DaznFontTextView categoryLabel;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final DaznFontTextView descriptionLabel;

  @NonNull
  public final DaznFontTextView duration;

  @NonNull
  public final DaznFontTextView durationLabel;

  @NonNull
  public final ConstraintLayout expandableContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final DaznFontTextView host;

  @NonNull
  public final DaznFontTextView hostLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DaznFontTextView name;

  @NonNull
  public final DaznFontTextView nameLabel;

  @NonNull
  public final DaznFontTextView title;

  @NonNull
  public final DaznFontTextView type;

  @NonNull
  public final DaznFontTextView typeLabel;

  /**
   * Stores the views exactly as passed and checks nothing, so only bind guarantees that every
   * field refers to a real view of the layout.
   */
  public ItemCookieBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull DaznFontTextView category, @NonNull DaznFontTextView categoryLabel,
      @NonNull DaznFontTextView description, @NonNull DaznFontTextView descriptionLabel,
      @NonNull DaznFontTextView duration, @NonNull DaznFontTextView durationLabel,
      @NonNull ConstraintLayout expandableContainer, @NonNull ConstraintLayout header,
      @NonNull DaznFontTextView host, @NonNull DaznFontTextView hostLabel,
      @NonNull AppCompatImageView icon, @NonNull DaznFontTextView name,
      @NonNull DaznFontTextView nameLabel, @NonNull DaznFontTextView title,
      @NonNull DaznFontTextView type, @NonNull DaznFontTextView typeLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.expandableContainer = expandableContainer;
    this.header = header;
    this.host = host;
    this.hostLabel = hostLabel;
    this.icon = icon;
    this.name = name;
    this.nameLabel = nameLabel;
    this.title = title;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, which still lets parent supply layout params but returns the
   * item's own root rather than parent; the root is then added with addView only if requested.
   * When attachToParent is true, parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static ItemCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it holds views with these ids; a null result
   * from a lookup counts as a missing view.
   */
  @NonNull
  public static ItemCookieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the failed id;
    // moving an assignment below its lookup would report the previous view instead.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.category;
      DaznFontTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // For example, if barrier and category are found but category_label is not, the break here
      // leaves id as R.id.category_label and the message names that resource; the views after it
      // are never searched.
      id = R.id.category_label;
      DaznFontTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.description;
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      DaznFontTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.duration;
      DaznFontTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_label;
      DaznFontTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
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

      id = R.id.host;
      DaznFontTextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.host_label;
      DaznFontTextView hostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      DaznFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      DaznFontTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      DaznFontTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      DaznFontTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new ItemCookieBinding((LinearLayout) rootView, barrier, category, categoryLabel,
          description, descriptionLabel, duration, durationLabel, expandableContainer, header, host,
          hostLabel, icon, name, nameLabel, title, type, typeLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
