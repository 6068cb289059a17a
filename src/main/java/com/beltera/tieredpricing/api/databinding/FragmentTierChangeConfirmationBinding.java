/*
 * Binds the tier-change confirmation layout into one object whose fields reference its content
 * layout, go-back and switch-now buttons, progress bar and title, plus many optional parts such as
 * mobile and TV payment-plan cards, a dismiss icon, a terms label and a scroll view. inflate
 * builds the tree without attaching it, attaches it only on request, then passes it to bind. bind
 * looks each id up once in field order. Five lookups are required and make binding fail; the
 * others are stored as null when absent, so callers must check the optional fields before use.
 */
package com.beltera.tieredpricing.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.tieredpricing.api.R;
import com.beltera.tieredpricing.api.R;
import com.beltera.tieredpricing.api.tierchange.paymentplancard.MobilePaymentPlanCardView;
import com.beltera.tieredpricing.api.tierchange.paymentplancard.TVPaymentPlanCardView;

public final class FragmentTierChangeConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final AppCompatImageView backgroundImageView;

  @Nullable
  public final Space bottomSpace;

  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The two mobile card fields and the two TV card fields are all optional; a bound tree may hold
   * any mix of them, so code that fills in plan details has to check which ones are non-null.
   */
  @Nullable
  public final MobilePaymentPlanCardView currentPaymentPlanSection;

  @Nullable
  public final AppCompatImageView dismiss;

  @Nullable
  public final View emptyBackgroundView;

  @NonNull
  public final DaznFontButton goBackButton;

  @Nullable
  public final ImageView infoIcon;

  @Nullable
  public final View newPaymentPlanInformationBackground;

  @Nullable
  public final DaznFontTextView newPaymentPlanInformationLabel;

  @Nullable
  public final MobilePaymentPlanCardView newPaymentPlanSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DaznFontButton switchNowButton;

  @Nullable
  public final LinkableTextView termsAndConditionsLabel;

  @Nullable
  public final NestedScrollView tierContentScrollView;

  @NonNull
  public final DaznFontTextView title;

  @Nullable
  public final FrameLayout titleContainer;

  @Nullable
  public final TVPaymentPlanCardView tvCurrentPaymentPlanSection;

  @Nullable
  public final TVPaymentPlanCardView tvNewPaymentPlanSection;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout upgradeConfirmationRoot;

  /**
   * Assigns the arguments as given; nullness of the required references is enforced only in bind,
   * not here.
   */
  public FragmentTierChangeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatImageView backgroundImageView, @Nullable Space bottomSpace,
      @Nullable Guideline centerGuideline, @NonNull ConstraintLayout contentLayout,
      @Nullable MobilePaymentPlanCardView currentPaymentPlanSection,
      @Nullable AppCompatImageView dismiss, @Nullable View emptyBackgroundView,
      @NonNull DaznFontButton goBackButton, @Nullable ImageView infoIcon,
      @Nullable View newPaymentPlanInformationBackground,
      @Nullable DaznFontTextView newPaymentPlanInformationLabel,
      @Nullable MobilePaymentPlanCardView newPaymentPlanSection, @NonNull ProgressBar progress,
      @NonNull DaznFontButton switchNowButton, @Nullable LinkableTextView termsAndConditionsLabel,
      @Nullable NestedScrollView tierContentScrollView, @NonNull DaznFontTextView title,
      @Nullable FrameLayout titleContainer,
      @Nullable TVPaymentPlanCardView tvCurrentPaymentPlanSection,
      @Nullable TVPaymentPlanCardView tvNewPaymentPlanSection,
      @NonNull ConstraintLayout upgradeConfirmationRoot) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomSpace = bottomSpace;
    this.centerGuideline = centerGuideline;
    this.contentLayout = contentLayout;
    this.currentPaymentPlanSection = currentPaymentPlanSection;
    this.dismiss = dismiss;
    this.emptyBackgroundView = emptyBackgroundView;
    this.goBackButton = goBackButton;
    this.infoIcon = infoIcon;
    this.newPaymentPlanInformationBackground = newPaymentPlanInformationBackground;
    this.newPaymentPlanInformationLabel = newPaymentPlanInformationLabel;
    this.newPaymentPlanSection = newPaymentPlanSection;
    this.progress = progress;
    this.switchNowButton = switchNowButton;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.tierContentScrollView = tierContentScrollView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvCurrentPaymentPlanSection = tvCurrentPaymentPlanSection;
    this.tvNewPaymentPlanSection = tvNewPaymentPlanSection;
    this.upgradeConfirmationRoot = upgradeConfirmationRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTierChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, while the
    // view is not yet added to it.
    View root = inflater.inflate(R.layout.fragment_tier_change_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTierChangeConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing required view can be reported.
    int id;
    // The first required view found missing ends this block with id naming it, and views later in
    // the order, required or not, are never looked up.
    missingId: {
      // Optional lookup: a null result is kept and passed to the constructor.
      id = R.id.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);

      // First required view: if it is absent, id stays at R.id.content_layout and the error names
      // it.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_payment_plan_section;
      MobilePaymentPlanCardView currentPaymentPlanSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);

      id = R.id.empty_background_view;
      View emptyBackgroundView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.go_back_button;
      DaznFontButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_payment_plan_information_background;
      View newPaymentPlanInformationBackground = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_payment_plan_information_label;
      DaznFontTextView newPaymentPlanInformationLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_payment_plan_section;
      MobilePaymentPlanCardView newPaymentPlanSection = ViewBindings.findChildViewById(rootView, id);

      // Required, unlike the optional views between it and go_back_button.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.switch_now_button;
      DaznFontButton switchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (switchNowButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_label;
      LinkableTextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_content_scroll_view;
      NestedScrollView tierContentScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_current_payment_plan_section;
      TVPaymentPlanCardView tvCurrentPaymentPlanSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_new_payment_plan_section;
      TVPaymentPlanCardView tvNewPaymentPlanSection = ViewBindings.findChildViewById(rootView, id);

      // Not a lookup: the root itself is used, and the cast throws ClassCastException if the root
      // is not a ConstraintLayout, as does the cast in the constructor call below.
      ConstraintLayout upgradeConfirmationRoot = (ConstraintLayout) rootView;

      return new FragmentTierChangeConfirmationBinding((ConstraintLayout) rootView,
          backgroundImageView, bottomSpace, centerGuideline, contentLayout,
          currentPaymentPlanSection, dismiss, emptyBackgroundView, goBackButton, infoIcon,
          newPaymentPlanInformationBackground, newPaymentPlanInformationLabel,
          newPaymentPlanSection, progress, switchNowButton, termsAndConditionsLabel,
          tierContentScrollView, title, titleContainer, tvCurrentPaymentPlanSection,
          tvNewPaymentPlanSection, upgradeConfirmationRoot);
    }
    // Reached only on a break; with switch_now_button absent but the earlier required views
    // present, id still holds R.id.switch_now_button and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
