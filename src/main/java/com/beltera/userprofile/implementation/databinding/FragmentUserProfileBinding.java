/*
 * Binds the user profile screen layout to typed fields, so callers can reach each view without
 * repeated lookups. inflate builds the view tree from fragment_user_profile and passes its root to
 * bind. bind finds every child by id, wraps the two included sub-layouts in their own bindings,
 * and fills the constructor. A missing required view makes bind throw, while the four views marked
 * Nullable may stay null. getRoot returns the ConstraintLayout that bind cast the root to.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds only view references: every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to this type, so a root of any
   * other class fails with ClassCastException at the very end of bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable because bind looks it up without a null check, so code using it must handle a layout
   * that has no view with this id.
   */
  @Nullable
  public final DaznFontTextView bannerDescriptionText;

  /**
   * Optional like bannerDescriptionText: bind stores null when no child has this id.
   */
  @Nullable
  public final AppCompatImageView buttonArrowRight;

  @NonNull
  public final FrameLayout cardFeed;

  @NonNull
  public final ComposeView composeViewMoments;

  /**
   * A nested binding rather than a view: bind finds the included view by id and passes it to
   * CountryIndicatorLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final CountryIndicatorLayoutBinding countryIndicatorLayout;

  @NonNull
  public final DaznFontTextView currentCountryCode;

  @NonNull
  public final AppCompatImageView currentCountryFlag;

  @NonNull
  public final LinearLayout currentCountryIndicator;

  @NonNull
  public final AppCompatImageView editProfileImage;

  @NonNull
  public final DaznFontTextView footerMarcoPoloText;

  @NonNull
  public final DaznFontTextView footerVersionText;

  @NonNull
  public final ConstraintLayout layoutsWrap;

  @NonNull
  public final LinearLayout logInLayout;

  @NonNull
  public final FragmentContainerView onboardingContainer;

  @NonNull
  public final ProgressBar partialButtonProgressBar;

  @NonNull
  public final DaznFontButton partialUserButton;

  @NonNull
  public final FrameLayout partialUserLayout;

  @NonNull
  public final AppCompatImageView portabilityIndicator;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final DaznFontButton signInButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View signOutIcon;

  @NonNull
  public final MaterialCardView signOutLayout;

  @NonNull
  public final DaznFontTextView signOutText;

  @NonNull
  public final DaznFontButton signUpButton;

  @NonNull
  public final ProgressBar signUpProgressBar;

  /**
   * Optional: null when the layout has no view with the title icon id.
   */
  @Nullable
  public final AppCompatImageView titleIcon;

  @NonNull
  public final DaznFontTextView userCountryCode;

  @NonNull
  public final AppCompatImageView userCountryFlag;

  @NonNull
  public final DaznFontTextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout userProfileAvatar;

  @NonNull
  public final DaznFontTextView userProfileAvatarLetter;

  @NonNull
  public final LinearLayout userProfileFlagsContainer;

  @NonNull
  public final MaterialCardView userProfileLayout;

  @NonNull
  public final RecyclerView userProfileRecycler;

  @NonNull
  public final RecyclerView userProfileRecyclerGrid;

  /**
   * Nested binding for the included badge, or null when bind finds no view with that id; in that
   * case no nested bind is attempted.
   */
  @Nullable
  public final ToolbarInternalVipBadgeBinding vipUserBadge;

  /**
   * Stores each argument as given, with no checks of its own. bind is the path that makes sure
   * required views are non-null, so a direct caller must keep to the annotations itself.
   */
  public FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @Nullable DaznFontTextView bannerDescriptionText,
      @Nullable AppCompatImageView buttonArrowRight, @NonNull FrameLayout cardFeed,
      @NonNull ComposeView composeViewMoments,
      @NonNull CountryIndicatorLayoutBinding countryIndicatorLayout,
      @NonNull DaznFontTextView currentCountryCode, @NonNull AppCompatImageView currentCountryFlag,
      @NonNull LinearLayout currentCountryIndicator, @NonNull AppCompatImageView editProfileImage,
      @NonNull DaznFontTextView footerMarcoPoloText, @NonNull DaznFontTextView footerVersionText,
      @NonNull ConstraintLayout layoutsWrap, @NonNull LinearLayout logInLayout,
      @NonNull FragmentContainerView onboardingContainer,
      @NonNull ProgressBar partialButtonProgressBar, @NonNull DaznFontButton partialUserButton,
      @NonNull FrameLayout partialUserLayout, @NonNull AppCompatImageView portabilityIndicator,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull DaznFontButton signInButton,
      @NonNull View signOutIcon, @NonNull MaterialCardView signOutLayout,
      @NonNull DaznFontTextView signOutText, @NonNull DaznFontButton signUpButton,
      @NonNull ProgressBar signUpProgressBar, @Nullable AppCompatImageView titleIcon,
      @NonNull DaznFontTextView userCountryCode, @NonNull AppCompatImageView userCountryFlag,
      @NonNull DaznFontTextView userEmail, @NonNull TextView userName,
      @NonNull FrameLayout userProfileAvatar, @NonNull DaznFontTextView userProfileAvatarLetter,
      @NonNull LinearLayout userProfileFlagsContainer,
      @NonNull MaterialCardView userProfileLayout, @NonNull RecyclerView userProfileRecycler,
      @NonNull RecyclerView userProfileRecyclerGrid,
      @Nullable ToolbarInternalVipBadgeBinding vipUserBadge) {
    this.rootView = rootView;
    this.bannerDescriptionText = bannerDescriptionText;
    this.buttonArrowRight = buttonArrowRight;
    this.cardFeed = cardFeed;
    this.composeViewMoments = composeViewMoments;
    this.countryIndicatorLayout = countryIndicatorLayout;
    this.currentCountryCode = currentCountryCode;
    this.currentCountryFlag = currentCountryFlag;
    this.currentCountryIndicator = currentCountryIndicator;
    this.editProfileImage = editProfileImage;
    this.footerMarcoPoloText = footerMarcoPoloText;
    this.footerVersionText = footerVersionText;
    this.layoutsWrap = layoutsWrap;
    this.logInLayout = logInLayout;
    this.onboardingContainer = onboardingContainer;
    this.partialButtonProgressBar = partialButtonProgressBar;
    this.partialUserButton = partialUserButton;
    this.partialUserLayout = partialUserLayout;
    this.portabilityIndicator = portabilityIndicator;
    this.progressIndicator = progressIndicator;
    this.signInButton = signInButton;
    this.signOutIcon = signOutIcon;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
    this.signUpButton = signUpButton;
    this.signUpProgressBar = signUpProgressBar;
    this.titleIcon = titleIcon;
    this.userCountryCode = userCountryCode;
    this.userCountryFlag = userCountryFlag;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userProfileAvatar = userProfileAvatar;
    this.userProfileAvatarLetter = userProfileAvatarLetter;
    this.userProfileFlagsContainer = userProfileFlagsContainer;
    this.userProfileLayout = userProfileLayout;
    this.userProfileRecycler = userProfileRecycler;
    this.userProfileRecyclerGrid = userProfileRecyclerGrid;
    this.vipUserBadge = vipUserBadge;
  }

  /**
   * Returns the same root that bind received, and that inflate may have added to the parent, typed
   * as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent.
    // attachToRoot is false so the returned View is the layout root itself, not the parent, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Attaching happens before bind, so the view is already in the parent if bind then throws for
    // a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view in the root's subtree by id, in declaration order, and checks the required
   * ones before building the binding. It throws NullPointerException naming the first missing
   * required id. If a found view or the root has a type other than its local, the assignment or
   * cast fails with ClassCastException.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it.
    int id;
    // id is reassigned before every lookup, optional ones included, so it always names the latest
    // lookup. Only required lookups break, so after a break it holds that required view's id.
    missingId: {
      id = R.id.banner_description_text;
      // No null check: this view is optional, and a null result goes into the field as is.
      DaznFontTextView bannerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      id = R.id.button_arrow_right;
      AppCompatImageView buttonArrowRight = ViewBindings.findChildViewById(rootView, id);
      id = R.id.card_feed;
      FrameLayout cardFeed = ViewBindings.findChildViewById(rootView, id);
      // First required check: a layout lacking card_feed fails here before any later id is tried,
      // so one missing id is reported per call even when several are absent.
      if (cardFeed == null) {
        break missingId;
      }

      id = R.id.compose_view_moments;
      ComposeView composeViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (composeViewMoments == null) {
        break missingId;
      }

      id = R.id.country_indicator_layout;
      // Fetched as a plain View because it is only handed to the nested bind and never stored
      // directly.
      View countryIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryIndicatorLayout == null) {
        break missingId;
      }
      // The include is bound only after its own view is confirmed present. Any failure inside the
      // nested bind comes from that class, not from this method's missingId exit.
      CountryIndicatorLayoutBinding binding_countryIndicatorLayout = CountryIndicatorLayoutBinding.bind(countryIndicatorLayout);

      id = R.id.current_country_code;
      DaznFontTextView currentCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (currentCountryCode == null) {
        break missingId;
      }

      id = R.id.current_country_flag;
      AppCompatImageView currentCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (currentCountryFlag == null) {
        break missingId;
      }

      id = R.id.current_country_indicator;
      LinearLayout currentCountryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentCountryIndicator == null) {
        break missingId;
      }

      id = R.id.edit_profile_image;
      AppCompatImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.footer_marco_polo_text;
      DaznFontTextView footerMarcoPoloText = ViewBindings.findChildViewById(rootView, id);
      if (footerMarcoPoloText == null) {
        break missingId;
      }

      id = R.id.footer_version_text;
      DaznFontTextView footerVersionText = ViewBindings.findChildViewById(rootView, id);
      if (footerVersionText == null) {
        break missingId;
      }

      id = R.id.layouts_wrap;
      ConstraintLayout layoutsWrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutsWrap == null) {
        break missingId;
      }

      id = R.id.log_in_layout;
      LinearLayout logInLayout = ViewBindings.findChildViewById(rootView, id);
      if (logInLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_container;
      FragmentContainerView onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      id = R.id.partial_button_progress_bar;
      ProgressBar partialButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (partialButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.partial_user_button;
      DaznFontButton partialUserButton = ViewBindings.findChildViewById(rootView, id);
      if (partialUserButton == null) {
        break missingId;
      }

      id = R.id.partial_user_layout;
      FrameLayout partialUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialUserLayout == null) {
        break missingId;
      }

      id = R.id.portability_indicator;
      AppCompatImageView portabilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (portabilityIndicator == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      DaznFontButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_out_icon;
      // Looked up as plain View, so any view type with this id meets the check.
      View signOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (signOutIcon == null) {
        break missingId;
      }

      id = R.id.sign_out_layout;
      MaterialCardView signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      id = R.id.sign_out_text;
      DaznFontTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      DaznFontButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_progress_bar;
      ProgressBar signUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgressBar == null) {
        break missingId;
      }

      id = R.id.title_icon;
      // Optional again, with no null check: a missing title icon leaves the field null while the
      // later required lookups still run.
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_country_code;
      DaznFontTextView userCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (userCountryCode == null) {
        break missingId;
      }

      id = R.id.user_country_flag;
      AppCompatImageView userCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (userCountryFlag == null) {
        break missingId;
      }

      id = R.id.user_email;
      DaznFontTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      // The target type is TextView here, so any TextView subclass with this id is accepted.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar;
      FrameLayout userProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar_letter;
      DaznFontTextView userProfileAvatarLetter = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatarLetter == null) {
        break missingId;
      }

      id = R.id.user_profile_flags_container;
      LinearLayout userProfileFlagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileFlagsContainer == null) {
        break missingId;
      }

      id = R.id.user_profile_layout;
      MaterialCardView userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_recycler;
      RecyclerView userProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRecycler == null) {
        break missingId;
      }

      id = R.id.user_profile_recycler_grid;
      RecyclerView userProfileRecyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRecyclerGrid == null) {
        break missingId;
      }

      id = R.id.vip_user_badge;
      View vipUserBadge = ViewBindings.findChildViewById(rootView, id);
      ToolbarInternalVipBadgeBinding binding_vipUserBadge;
      // The nested bind is called only when the badge view exists. Otherwise the field is null and
      // bind still succeeds.
      if (vipUserBadge != null) {
        binding_vipUserBadge = ToolbarInternalVipBadgeBinding.bind(vipUserBadge);
      } else {
        binding_vipUserBadge = null;
      }

      // Reached only when every required lookup succeeded. The cast of rootView here is the last
      // step that can fail.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, bannerDescriptionText,
          buttonArrowRight, cardFeed, composeViewMoments, binding_countryIndicatorLayout,
          currentCountryCode, currentCountryFlag, currentCountryIndicator, editProfileImage,
          footerMarcoPoloText, footerVersionText, layoutsWrap, logInLayout, onboardingContainer,
          partialButtonProgressBar, partialUserButton, partialUserLayout, portabilityIndicator,
          progressIndicator, signInButton, signOutIcon, signOutLayout, signOutText, signUpButton,
          signUpProgressBar, titleIcon, userCountryCode, userCountryFlag, userEmail, userName,
          userProfileAvatar, userProfileAvatarLetter, userProfileFlagsContainer, userProfileLayout,
          userProfileRecycler, userProfileRecyclerGrid, binding_vipUserBadge);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
