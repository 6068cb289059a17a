/*
 * Holds typed references to a badge frame, its background image and its count text, taken from a
 * view tree that is already inflated. bind casts the root to the frame, then looks up each child
 * by ID in a fixed order. It either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.beltera.app.resources.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.app.resources.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * A view binding class for the badge layout.
 */
public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final AppCompatImageView badgeBackground;

  @NonNull
  public final DaznFontTextView count;

  public BadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badge,
      @NonNull AppCompatImageView badgeBackground, @NonNull DaznFontTextView count) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeBackground = badgeBackground;
    this.count = count;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before any child
      // lookup runs.
      FrameLayout badge = (FrameLayout) rootView;

      id = R.id.badge_background;
      AppCompatImageView badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.count;
      DaznFontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      return new BadgeLayoutBinding((FrameLayout) rootView, badge, badgeBackground, count);
    }
    // id still holds the lookup that failed. For example, if only the count view is absent, the
    // message names the count ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
