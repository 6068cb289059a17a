/*
 * Gives typed access to the views of the privacy consent preferences activity layout. inflate
 * builds the layout and passes its root to bind. bind looks up the app bar, nav host and toolbar
 * by id, then either wraps them in a new instance or throws naming the first one missing. The
 * ConstraintLayout root is held twice: once as rootView for getRoot and once under its own field
 * name.
 */
package com.beltera.privacyconsent.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.privacyconsent.implementation.R;
import com.beltera.privacyconsent.implementation.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPrivacyConsentPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityPrivacyConsentPreferences;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout navHost;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPrivacyConsentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPrivacyConsentPreferences, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout navHost, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityPrivacyConsentPreferences = activityPrivacyConsentPreferences;
    this.appbar = appbar;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPrivacyConsentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyConsentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The parent only
    // supplies layout parameters, and attaching is done by addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_consent_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyConsentPreferencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-view error.
      ConstraintLayout activityPrivacyConsentPreferences = (ConstraintLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FrameLayout navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivacyConsentPreferencesBinding((ConstraintLayout) rootView,
          activityPrivacyConsentPreferences, appbar, navHost, toolbar);
    }
    // Reached only through break missingId. id still holds the last id tried, so getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
