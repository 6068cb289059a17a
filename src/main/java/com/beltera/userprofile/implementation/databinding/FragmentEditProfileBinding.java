/*
 * Holds direct references to the views of the edit-profile layout, so callers reach each one
 * through a field instead of searching the tree by ID. inflate builds the tree from
 * R.layout.fragment_edit_profile and hands its root to bind, which looks up thirty-four children
 * by ID in a fixed order and passes them, with the root, to the constructor. bind either finds
 * every required child or throws on the first one that is absent, so it never returns a partly
 * filled binding. getRoot exposes the NestedScrollView at the top of the tree.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Each field is assigned once in the constructor and is public and final, so callers read views
 * directly and cannot swap them. A field's type matches the local that bind assigns it from, so a
 * view of another class under the same ID fails inside bind, not later at its first use.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind takes it by casting the view it is given, so it is not one
   * of the children looked up by ID.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DaznFontTextView ageInput;

  @NonNull
  public final AppCompatImageView ageInputChevron;

  @NonNull
  public final DaznFontTextView ageInputLabel;

  @NonNull
  public final ConstraintLayout ageInputLayout;

  @NonNull
  public final DaznFontTextView ageLabel;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final AppCompatImageView agePlus;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final DaznFontTextView emailInput;

  @NonNull
  public final DaznFontTextView emailInputLabel;

  @NonNull
  public final DaznFontTextView genderInput;

  @NonNull
  public final AppCompatImageView genderInputChevron;

  @NonNull
  public final DaznFontTextView genderInputLabel;

  @NonNull
  public final ConstraintLayout genderInputLayout;

  @NonNull
  public final DaznFontTextView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final AppCompatImageView genderPlus;

  @NonNull
  public final DaznFontTextView nameInput;

  @NonNull
  public final DaznFontTextView nameInputLabel;

  /**
   * Only a reference to the container view; the binding does not add, remove or query any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView onboardingContainer;

  @NonNull
  public final DaznFontTextView phoneCountryCode;

  @NonNull
  public final ImageView phoneCountryFlag;

  @NonNull
  public final DaznFontTextView phoneHelpLabel;

  @NonNull
  public final DaznFontTextView phoneInput;

  @NonNull
  public final AppCompatImageView phoneInputChevron;

  @NonNull
  public final LinearLayout phoneInputCountryLayout;

  @NonNull
  public final DaznFontTextView phoneInputHelpLabel;

  @NonNull
  public final DaznFontTextView phoneInputLabel;

  @NonNull
  public final ConstraintLayout phoneInputLayout;

  @NonNull
  public final DaznFontTextView phoneLabel;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final AppCompatImageView phonePlus;

  @NonNull
  public final MaterialCardView profileInformationCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Does no lookups or checks of its own and stores each argument as given; bind supplies every
   * argument, in parameter order, only after confirming that each view exists.
   */
  public FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull DaznFontTextView ageInput, @NonNull AppCompatImageView ageInputChevron,
      @NonNull DaznFontTextView ageInputLabel, @NonNull ConstraintLayout ageInputLayout,
      @NonNull DaznFontTextView ageLabel, @NonNull LinearLayout ageLayout,
      @NonNull AppCompatImageView agePlus, @NonNull LinearLayout countryCodeLayout,
      @NonNull DaznFontTextView emailInput, @NonNull DaznFontTextView emailInputLabel,
      @NonNull DaznFontTextView genderInput, @NonNull AppCompatImageView genderInputChevron,
      @NonNull DaznFontTextView genderInputLabel, @NonNull ConstraintLayout genderInputLayout,
      @NonNull DaznFontTextView genderLabel, @NonNull LinearLayout genderLayout,
      @NonNull AppCompatImageView genderPlus, @NonNull DaznFontTextView nameInput,
      @NonNull DaznFontTextView nameInputLabel,
      @NonNull FragmentContainerView onboardingContainer,
      @NonNull DaznFontTextView phoneCountryCode, @NonNull ImageView phoneCountryFlag,
      @NonNull DaznFontTextView phoneHelpLabel, @NonNull DaznFontTextView phoneInput,
      @NonNull AppCompatImageView phoneInputChevron,
      @NonNull LinearLayout phoneInputCountryLayout,
      @NonNull DaznFontTextView phoneInputHelpLabel, @NonNull DaznFontTextView phoneInputLabel,
      @NonNull ConstraintLayout phoneInputLayout, @NonNull DaznFontTextView phoneLabel,
      @NonNull ConstraintLayout phoneLayout, @NonNull AppCompatImageView phonePlus,
      @NonNull MaterialCardView profileInformationCard, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ageInput = ageInput;
    this.ageInputChevron = ageInputChevron;
    this.ageInputLabel = ageInputLabel;
    this.ageInputLayout = ageInputLayout;
    this.ageLabel = ageLabel;
    this.ageLayout = ageLayout;
    this.agePlus = agePlus;
    this.countryCodeLayout = countryCodeLayout;
    this.emailInput = emailInput;
    this.emailInputLabel = emailInputLabel;
    this.genderInput = genderInput;
    this.genderInputChevron = genderInputChevron;
    this.genderInputLabel = genderInputLabel;
    this.genderInputLayout = genderInputLayout;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.genderPlus = genderPlus;
    this.nameInput = nameInput;
    this.nameInputLabel = nameInputLabel;
    this.onboardingContainer = onboardingContainer;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneCountryFlag = phoneCountryFlag;
    this.phoneHelpLabel = phoneHelpLabel;
    this.phoneInput = phoneInput;
    this.phoneInputChevron = phoneInputChevron;
    this.phoneInputCountryLayout = phoneInputCountryLayout;
    this.phoneInputHelpLabel = phoneInputHelpLabel;
    this.phoneInputLabel = phoneInputLabel;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.phonePlus = phonePlus;
    this.profileInformationCard = profileInformationCard;
    this.progressBar = progressBar;
  }

  /**
   * Narrows the interface's View return type to NestedScrollView, so callers get scroll-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left false here because inflating with attach true returns the parent rather than the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one made by inflate; the root
   * itself must be a NestedScrollView, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every lookup one shared failure path: a failed lookup breaks out
    // with id still holding that lookup's resource ID, and only a run through all of them reaches
    // the return inside. Example: if age_input is found but age_input_chevron is not, the break
    // leaves id equal to R.id.age_input_chevron and no later lookups run.
    missingId: {
      id = R.id.age_input;
      // id is set before each lookup so that the failure path can name exactly this view.
      // Assigning to a typed local forces a cast, so a view with this ID but another class throws
      // ClassCastException here instead of taking the break.
      DaznFontTextView ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.age_input_chevron;
      AppCompatImageView ageInputChevron = ViewBindings.findChildViewById(rootView, id);
      if (ageInputChevron == null) {
        break missingId;
      }

      id = R.id.age_input_label;
      DaznFontTextView ageInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageInputLabel == null) {
        break missingId;
      }

      id = R.id.age_input_layout;
      ConstraintLayout ageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageInputLayout == null) {
        break missingId;
      }

      id = R.id.age_label;
      DaznFontTextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.age_layout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_plus;
      AppCompatImageView agePlus = ViewBindings.findChildViewById(rootView, id);
      if (agePlus == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.email_input;
      DaznFontTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_label;
      DaznFontTextView emailInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLabel == null) {
        break missingId;
      }

      id = R.id.gender_input;
      DaznFontTextView genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.gender_input_chevron;
      AppCompatImageView genderInputChevron = ViewBindings.findChildViewById(rootView, id);
      if (genderInputChevron == null) {
        break missingId;
      }

      id = R.id.gender_input_label;
      DaznFontTextView genderInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLabel == null) {
        break missingId;
      }

      id = R.id.gender_input_layout;
      ConstraintLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.gender_label;
      DaznFontTextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_plus;
      AppCompatImageView genderPlus = ViewBindings.findChildViewById(rootView, id);
      if (genderPlus == null) {
        break missingId;
      }

      id = R.id.name_input;
      DaznFontTextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_label;
      DaznFontTextView nameInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_container;
      // The container is looked up like the other children; a layout without it fails here even if
      // every text and image view is present.
      FragmentContainerView onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      DaznFontTextView phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_country_flag;
      ImageView phoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.phone_help_label;
      DaznFontTextView phoneHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneHelpLabel == null) {
        break missingId;
      }

      id = R.id.phone_input;
      DaznFontTextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_chevron;
      AppCompatImageView phoneInputChevron = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputChevron == null) {
        break missingId;
      }

      id = R.id.phone_input_country_layout;
      LinearLayout phoneInputCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputCountryLayout == null) {
        break missingId;
      }

      id = R.id.phone_input_help_label;
      DaznFontTextView phoneInputHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputHelpLabel == null) {
        break missingId;
      }

      id = R.id.phone_input_label;
      DaznFontTextView phoneInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLabel == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      ConstraintLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_label;
      DaznFontTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_plus;
      AppCompatImageView phonePlus = ViewBindings.findChildViewById(rootView, id);
      if (phonePlus == null) {
        break missingId;
      }

      id = R.id.profile_information_card;
      MaterialCardView profileInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationCard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups return non-null. The cast of rootView runs
      // last, so a root of the wrong type fails only after every child has already been found.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, ageInput, ageInputChevron,
          ageInputLabel, ageInputLayout, ageLabel, ageLayout, agePlus, countryCodeLayout, emailInput,
          emailInputLabel, genderInput, genderInputChevron, genderInputLabel, genderInputLayout,
          genderLabel, genderLayout, genderPlus, nameInput, nameInputLabel, onboardingContainer,
          phoneCountryCode, phoneCountryFlag, phoneHelpLabel, phoneInput, phoneInputChevron,
          phoneInputCountryLayout, phoneInputHelpLabel, phoneInputLabel, phoneInputLayout,
          phoneLabel, phoneLayout, phonePlus, profileInformationCard, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing first
    // view is reported by a name ending in id/age_input rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name whenever the layout and the fields of
    // this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
