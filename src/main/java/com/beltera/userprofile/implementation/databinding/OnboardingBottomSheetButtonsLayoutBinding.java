/*
 * Binds a bottom-sheet button row, exposing its add and skip buttons on a ConstraintLayout root.
 * bind finds both buttons by id and builds the binding only when both exist.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.userprofile.implementation.R;

public final class OnboardingBottomSheetButtonsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontButton addButton;

  @NonNull
  public final DaznFontButton skipButton;

  public OnboardingBottomSheetButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontButton addButton, @NonNull DaznFontButton skipButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBottomSheetButtonsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it.
    int id;
    // Lookups run add first, then skip, so when both are missing the message names add_button
    // only.
    missingId: {
      id = R.id.add_button;
      DaznFontButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      DaznFontButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new OnboardingBottomSheetButtonsLayoutBinding((ConstraintLayout) rootView, addButton,
          skipButton);
    }
    // id still holds the failing button's id here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
