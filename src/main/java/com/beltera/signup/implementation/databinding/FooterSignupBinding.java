/*
 * Binds the footer_signup layout, a LinearLayout root holding four required text views: about,
 * privacy_policy, sctl and terms_of_use. inflate builds the tree and passes its root to bind. bind
 * checks the views in that order and throws for the first one that is absent, so a binding it
 * returns never holds null.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class FooterSignupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView about;

  @NonNull
  public final DaznFontTextView privacyPolicy;

  @NonNull
  public final DaznFontTextView sctl;

  @NonNull
  public final DaznFontTextView termsOfUse;

  public FooterSignupBinding(@NonNull LinearLayout rootView, @NonNull DaznFontTextView about,
      @NonNull DaznFontTextView privacyPolicy, @NonNull DaznFontTextView sctl,
      @NonNull DaznFontTextView termsOfUse) {
    this.rootView = rootView;
    this.about = about;
    this.privacyPolicy = privacyPolicy;
    this.sctl = sctl;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.footer_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSignupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block, it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.about;
      DaznFontTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      DaznFontTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sctl;
      DaznFontTextView sctl = ViewBindings.findChildViewById(rootView, id);
      if (sctl == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      DaznFontTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FooterSignupBinding((LinearLayout) rootView, about, privacyPolicy, sctl,
          termsOfUse);
    }
    // Example: with privacy_policy absent, about is found first and the second check breaks. The
    // message then reports the privacy_policy resource name, and sctl and terms_of_use are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
