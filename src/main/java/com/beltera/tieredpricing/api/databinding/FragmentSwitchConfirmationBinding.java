/*
 * Wraps the switch-confirmation screen's view tree in one object with typed references to its
 * title, description, two buttons, background image, gradient and an optional guideline. Callers
 * either call inflate, which builds the tree from the layout and passes it to bind, or call bind
 * directly on a tree they already hold. bind looks each child up by id once, so later code reads
 * fields instead of repeating view searches.
 */
package com.beltera.tieredpricing.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tieredpricing.api.R;
import com.beltera.tieredpricing.api.R;

public final class FragmentSwitchConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationSwitchTitleTv;

  @NonNull
  public final DaznFontTextView descriptionText;

  @NonNull
  public final DaznFontButton goToMyAccountButton;

  @NonNull
  public final ImageView successBackgroundImage;

  /**
   * The only nullable field: bind never null-checks this lookup, so it stays null whenever the
   * bound tree has no view with this id.
   */
  @Nullable
  public final Guideline switchConfirmationGuideline;

  @NonNull
  public final View switchConfirmationScreenGradient;

  @NonNull
  public final DaznFontButton watchNowButton;

  /**
   * Stores the arguments unchanged without checking them; only bind enforces that the required
   * references are non-null.
   */
  public FragmentSwitchConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationSwitchTitleTv, @NonNull DaznFontTextView descriptionText,
      @NonNull DaznFontButton goToMyAccountButton, @NonNull ImageView successBackgroundImage,
      @Nullable Guideline switchConfirmationGuideline, @NonNull View switchConfirmationScreenGradient,
      @NonNull DaznFontButton watchNowButton) {
    this.rootView = rootView;
    this.confirmationSwitchTitleTv = confirmationSwitchTitleTv;
    this.descriptionText = descriptionText;
    this.goToMyAccountButton = goToMyAccountButton;
    this.successBackgroundImage = successBackgroundImage;
    this.switchConfirmationGuideline = switchConfirmationGuideline;
    this.switchConfirmationScreenGradient = switchConfirmationScreenGradient;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view, so attaching is left to the next step and happens only on request.
    View root = inflater.inflate(R.layout.fragment_switch_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing required view can be reported.
    int id;
    // Each required lookup leaves this labelled block on null with id still naming the view that
    // failed, so only the first missing view in this order is reported; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.confirmation_switch_title_tv;
      TextView confirmationSwitchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSwitchTitleTv == null) {
        break missingId;
      }

      id = R.id.description_text;
      DaznFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.go_to_my_account_button;
      DaznFontButton goToMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyAccountButton == null) {
        break missingId;
      }

      id = R.id.success_background_image;
      ImageView successBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (successBackgroundImage == null) {
        break missingId;
      }

      // No null check here, so a missing guideline does not stop binding.
      id = R.id.switch_confirmation_guideline;
      Guideline switchConfirmationGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.switch_confirmation_screen_gradient;
      View switchConfirmationScreenGradient = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirmationScreenGradient == null) {
        break missingId;
      }

      id = R.id.watch_now_button;
      DaznFontButton watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentSwitchConfirmationBinding((ConstraintLayout) rootView,
          confirmationSwitchTitleTv, descriptionText, goToMyAccountButton, successBackgroundImage,
          switchConfirmationGuideline, switchConfirmationScreenGradient, watchNowButton);
    }
    // Reached only after a break; a missing description_text, for example, leaves id at
    // R.id.description_text, and getResourceName turns it into the package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
