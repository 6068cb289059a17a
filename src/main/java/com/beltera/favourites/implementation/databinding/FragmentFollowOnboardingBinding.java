/*
 * Binds the follow onboarding layout: inflate builds the view tree from the layout resource
 * without attaching it, adds it to the parent if asked, then hands the root to bind. bind looks up
 * each required child under that root in a fixed order. It either returns a holder of the root
 * plus seven children or throws, naming the first child it could not find.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * Holds public final references that are set once by the constructor, so a binding keeps
 * describing the same views for its whole lifetime.
 */
public final class FragmentFollowOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontButton cta;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final DaznFontButton dismiss;

  @NonNull
  public final AppCompatImageView favouriteIcon;

  @NonNull
  public final AppCompatImageView followIcon;

  @NonNull
  public final DaznFontTextView header;

  @NonNull
  public final LinearLayout iconContainer;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that makes sure
   * they all come from one inflated tree.
   */
  public FragmentFollowOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontButton cta, @NonNull DaznFontTextView description,
      @NonNull DaznFontButton dismiss, @NonNull AppCompatImageView favouriteIcon,
      @NonNull AppCompatImageView followIcon, @NonNull DaznFontTextView header,
      @NonNull LinearLayout iconContainer) {
    this.rootView = rootView;
    this.cta = cta;
    this.description = description;
    this.dismiss = dismiss;
    this.favouriteIcon = favouriteIcon;
    this.followIcon = followIcon;
    this.header = header;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation without attaching. When
    // attaching, inflate would return the parent instead of the layout's root, so attaching is
    // done separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_follow_onboarding, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowOnboardingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order of these lookups decides which id is reported when several are missing. For
    // example, with both description and header absent, the break happens at description, so its
    // name is the one thrown.
    missingId: {
      id = R.id.cta;
      DaznFontButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss;
      DaznFontButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      AppCompatImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      AppCompatImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentFollowOnboardingBinding((ConstraintLayout) rootView, cta, description,
          dismiss, favouriteIcon, followIcon, header, iconContainer);
    }
    // Reached only through a break, so id holds the id of the lookup that failed. getResourceName
    // turns it into a package:type/entry string, for example ending in id/dismiss when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
