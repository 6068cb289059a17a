/*
 * Gives typed references to the views of the payment layout, so a fragment can reach them without
 * doing its own lookups. inflate builds the tree from R.layout.fragment_google_payment and passes
 * its root to bind. bind looks up each child by ID, stops at the first absent required view, and
 * otherwise casts the root to ConstraintLayout and stores every result in final fields. Twelve
 * views are required. The other ten are null when the inflated layout lacks them.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.signuplinks.SignUpFooter;

public final class FragmentGooglePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView activityPayment;

  @Nullable
  public final FrameLayout confirmButtonContainer;

  @Nullable
  public final FrameLayout daznFreemiumFooter;

  /**
   * Required, so the layout must always provide this stub, even if it is never inflated. Once
   * inflated, the stub leaves the hierarchy and this reference no longer points at anything on
   * screen.
   */
  @NonNull
  public final ViewStub daznFreemiumHeaderStub;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final SignUpFooter footerSignup;

  @NonNull
  public final DaznFontButton googleBillingContinueButton;

  @NonNull
  public final ProgressBar googleBillingContinueProgressbar;

  /**
   * The button and the progress bar below it are looked up separately. Either one can be null
   * while the other is present, so each must be checked on its own.
   */
  @Nullable
  public final DaznFontButton googleBillingDaznFreemiumContinueButton;

  @Nullable
  public final ProgressBar googleBillingDaznFreemiumContinueProgressbar;

  @Nullable
  public final FrameLayout headers;

  @NonNull
  public final LinkableTextView paymentDescription;

  /**
   * Typed as a plain View, so any view class with this ID passes the required check.
   */
  @NonNull
  public final View paymentFormContainer;

  @NonNull
  public final DaznFontTextView paymentHeader;

  @NonNull
  public final LinearLayout paymentItemsContainer;

  @Nullable
  public final AppCompatImageView paymentLogo;

  @NonNull
  public final ProgressBar paymentProgress;

  @Nullable
  public final DaznFontTextView paymentStepHeader;

  @Nullable
  public final DaznFontTextView paymentSubHeader;

  @Nullable
  public final DaznFontTextView ppvPaymentNextStep;

  @NonNull
  public final ViewStub tieringDetailsStub;

  @Nullable
  public final FrameLayout viewGoogleBillingContinueButton;

  public FragmentGooglePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView activityPayment, @Nullable FrameLayout confirmButtonContainer,
      @Nullable FrameLayout daznFreemiumFooter, @NonNull ViewStub daznFreemiumHeaderStub,
      @NonNull FrameLayout errorContainer, @NonNull SignUpFooter footerSignup,
      @NonNull DaznFontButton googleBillingContinueButton,
      @NonNull ProgressBar googleBillingContinueProgressbar,
      @Nullable DaznFontButton googleBillingDaznFreemiumContinueButton,
      @Nullable ProgressBar googleBillingDaznFreemiumContinueProgressbar,
      @Nullable FrameLayout headers, @NonNull LinkableTextView paymentDescription,
      @NonNull View paymentFormContainer, @NonNull DaznFontTextView paymentHeader,
      @NonNull LinearLayout paymentItemsContainer, @Nullable AppCompatImageView paymentLogo,
      @NonNull ProgressBar paymentProgress, @Nullable DaznFontTextView paymentStepHeader,
      @Nullable DaznFontTextView paymentSubHeader, @Nullable DaznFontTextView ppvPaymentNextStep,
      @NonNull ViewStub tieringDetailsStub, @Nullable FrameLayout viewGoogleBillingContinueButton) {
    this.rootView = rootView;
    this.activityPayment = activityPayment;
    this.confirmButtonContainer = confirmButtonContainer;
    this.daznFreemiumFooter = daznFreemiumFooter;
    this.daznFreemiumHeaderStub = daznFreemiumHeaderStub;
    this.errorContainer = errorContainer;
    this.footerSignup = footerSignup;
    this.googleBillingContinueButton = googleBillingContinueButton;
    this.googleBillingContinueProgressbar = googleBillingContinueProgressbar;
    this.googleBillingDaznFreemiumContinueButton = googleBillingDaznFreemiumContinueButton;
    this.googleBillingDaznFreemiumContinueProgressbar = googleBillingDaznFreemiumContinueProgressbar;
    this.headers = headers;
    this.paymentDescription = paymentDescription;
    this.paymentFormContainer = paymentFormContainer;
    this.paymentHeader = paymentHeader;
    this.paymentItemsContainer = paymentItemsContainer;
    this.paymentLogo = paymentLogo;
    this.paymentProgress = paymentProgress;
    this.paymentStepHeader = paymentStepHeader;
    this.paymentSubHeader = paymentSubHeader;
    this.ppvPaymentNextStep = ppvPaymentNextStep;
    this.tieringDetailsStub = tieringDetailsStub;
    this.viewGoogleBillingContinueButton = viewGoogleBillingContinueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, because true would make inflate return the parent
    // instead of the new root that bind has to search.
    View root = inflater.inflate(R.layout.fragment_google_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePaymentBinding bind(@NonNull View rootView) {
    // Only views present in every layout variant are required; the rest may be null.
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the required view that
    // was not found.
    missingId: {
      id = R.id.activity_payment;
      ScrollView activityPayment = ViewBindings.findChildViewById(rootView, id);
      // The first required lookup. Because the order is fixed, only the first absent required view
      // is ever reported, even if several are absent.
      if (activityPayment == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      FrameLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_footer;
      FrameLayout daznFreemiumFooter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_header_stub;
      ViewStub daznFreemiumHeaderStub = ViewBindings.findChildViewById(rootView, id);
      // Example: the scroll view is found but this stub is not. The break happens with id equal to
      // R.id.dazn_freemium_header_stub, and no later lookups run.
      if (daznFreemiumHeaderStub == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.footer_signup;
      SignUpFooter footerSignup = ViewBindings.findChildViewById(rootView, id);
      if (footerSignup == null) {
        break missingId;
      }

      id = R.id.google_billing_continue_button;
      DaznFontButton googleBillingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (googleBillingContinueButton == null) {
        break missingId;
      }

      id = R.id.google_billing_continue_progressbar;
      ProgressBar googleBillingContinueProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (googleBillingContinueProgressbar == null) {
        break missingId;
      }

      // An optional lookup. A null result is stored and does not stop the search.
      id = R.id.google_billing_dazn_freemium_continue_button;
      DaznFontButton googleBillingDaznFreemiumContinueButton =
          ViewBindings.findChildViewById(rootView, id);

      id = R.id.google_billing_dazn_freemium_continue_progressbar;
      ProgressBar googleBillingDaznFreemiumContinueProgressbar =
          ViewBindings.findChildViewById(rootView, id);

      id = R.id.headers;
      FrameLayout headers = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_description;
      LinkableTextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.payment_form_container;
      View paymentFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormContainer == null) {
        break missingId;
      }

      id = R.id.payment_header;
      DaznFontTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.payment_items_container;
      LinearLayout paymentItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsContainer == null) {
        break missingId;
      }

      id = R.id.payment_logo;
      AppCompatImageView paymentLogo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_progress;
      ProgressBar paymentProgress = ViewBindings.findChildViewById(rootView, id);
      // Example: with paymentProgress absent, the exception names payment_progress, even though
      // tieringDetailsStub below was never checked.
      if (paymentProgress == null) {
        break missingId;
      }

      id = R.id.payment_step_header;
      DaznFontTextView paymentStepHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_sub_header;
      DaznFontTextView paymentSubHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ppv_payment_next_step;
      DaznFontTextView ppvPaymentNextStep = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tiering_details_stub;
      ViewStub tieringDetailsStub = ViewBindings.findChildViewById(rootView, id);
      // The last required lookup. Passing it means all twelve required views were found.
      if (tieringDetailsStub == null) {
        break missingId;
      }

      id = R.id.view_google_billing_continue_button;
      FrameLayout viewGoogleBillingContinueButton = ViewBindings.findChildViewById(rootView, id);

      // The cast runs only after every lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException, and only when all required views were found; otherwise the
      // missing-view exception comes first.
      return new FragmentGooglePaymentBinding((ConstraintLayout) rootView, activityPayment,
          confirmButtonContainer, daznFreemiumFooter, daznFreemiumHeaderStub, errorContainer,
          footerSignup, googleBillingContinueButton, googleBillingContinueProgressbar,
          googleBillingDaznFreemiumContinueButton, googleBillingDaznFreemiumContinueProgressbar,
          headers, paymentDescription, paymentFormContainer, paymentHeader, paymentItemsContainer,
          paymentLogo, paymentProgress, paymentStepHeader, paymentSubHeader, ppvPaymentNextStep,
          tieringDetailsStub, viewGoogleBillingContinueButton);
    }
    // getResourceName turns the int in id into its full package:type/entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that catch
    // failures from bind or inflate should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
