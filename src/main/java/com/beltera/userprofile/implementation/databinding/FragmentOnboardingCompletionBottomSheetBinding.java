/*
 * Binds the onboarding completion bottom sheet layout: a CardView root holding an animation area,
 * an avatar view, a checkmark image, a description text, a home button, a Lottie animation and a
 * title. inflate builds the tree from R.layout.fragment_onboarding_completion_bottom_sheet and
 * passes its root to bind. bind finds seven children by ID in a fixed order and stops at the first
 * one that is absent, reporting its resource name. startWatching is not a child but the root card
 * itself, so it and rootView refer to the same object.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.view.customview.avatar.UserProfileAvatarView;

public final class FragmentOnboardingCompletionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final UserProfileAvatarView avatarAnimation;

  @NonNull
  public final AppCompatImageView checkmarkAnimation;

  @NonNull
  public final DaznFontTextView descriptionText;

  @NonNull
  public final DaznFontButton homeButton;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Aliases rootView, so any change made through either field affects the same card.
   */
  @NonNull
  public final CardView startWatching;

  @NonNull
  public final TextView title;

  public FragmentOnboardingCompletionBottomSheetBinding(@NonNull CardView rootView,
      @NonNull FrameLayout animationLayout, @NonNull UserProfileAvatarView avatarAnimation,
      @NonNull AppCompatImageView checkmarkAnimation, @NonNull DaznFontTextView descriptionText,
      @NonNull DaznFontButton homeButton, @NonNull LottieAnimationView lottieAnimation,
      @NonNull CardView startWatching, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.avatarAnimation = avatarAnimation;
    this.checkmarkAnimation = checkmarkAnimation;
    this.descriptionText = descriptionText;
    this.homeButton = homeButton;
    this.lottieAnimation = lottieAnimation;
    this.startWatching = startWatching;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCompletionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards, so the layout
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_onboarding_completion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCompletionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at that lookup. Example: if description_text is
    // found but home_button is not, id stays R.id.home_button and lottie_animation and title are
    // never looked up.
    missingId: {
      id = R.id.animation_layout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.avatar_animation;
      UserProfileAvatarView avatarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (avatarAnimation == null) {
        break missingId;
      }

      id = R.id.checkmark_animation;
      AppCompatImageView checkmarkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkAnimation == null) {
        break missingId;
      }

      id = R.id.description_text;
      DaznFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.home_button;
      DaznFontButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never take the missing-view path. A
      // root that is not a CardView throws ClassCastException here, after six children have
      // already been found.
      CardView startWatching = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; startWatching and the cast rootView are
      // passed as two arguments but are the same view.
      return new FragmentOnboardingCompletionBottomSheetBinding((CardView) rootView, animationLayout,
          avatarAnimation, checkmarkAnimation, descriptionText, homeButton, lottieAnimation,
          startWatching, title);
    }
    // Turns the ID of the first missing child into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
