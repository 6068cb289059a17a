/*
 * Binds the onboarding confirmation layout, which has the same buttons, header, description and
 * favourite icon as the onboarding layout but no follow icon or icon container. inflate creates
 * the tree unattached, optionally adds it to the parent, and passes it to bind. bind finds five
 * required children in a fixed order and returns them with the root, or throws for the first one
 * absent.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * A plain holder whose fields are final and set once by the constructor, so a binding always
 * describes one inflated tree.
 */
public final class FragmentFollowOnboardingConfirmationBinding implements ViewBinding {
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
  public final DaznFontTextView header;

  public FragmentFollowOnboardingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontButton cta, @NonNull DaznFontTextView description,
      @NonNull DaznFontButton dismiss, @NonNull AppCompatImageView favouriteIcon,
      @NonNull DaznFontTextView header) {
    this.rootView = rootView;
    this.cta = cta;
    this.description = description;
    this.dismiss = dismiss;
    this.favouriteIcon = favouriteIcon;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowOnboardingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root; with true
    // it would be the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_follow_onboarding_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowOnboardingConfirmationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching so that, after a break, id still names the child that
    // failed.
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

      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentFollowOnboardingConfirmationBinding((ConstraintLayout) rootView, cta,
          description, dismiss, favouriteIcon, header);
    }
    // For example, a tree missing only the header passes four checks and breaks with id set to
    // R.id.header, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
