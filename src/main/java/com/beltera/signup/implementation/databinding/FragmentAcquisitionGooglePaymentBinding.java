/*
 * Binds the fragment_acquisition_google_payment layout, a ConstraintLayout root with fourteen
 * required views. These are a view stub, a scroll view, several containers, two progress bars, a
 * continue button, a gradient view, and header and description texts. inflate builds the tree and
 * gives its root to bind, which looks the views up one by one in a fixed order. The first absent
 * view ends the search and causes a throw that carries its resource name. Any binding that is
 * returned therefore holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class FragmentAcquisitionGooglePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ViewStub placeholder; bind only requires it to be present in the tree. Once a ViewStub is
   * inflated it removes itself from its parent, so after that this field points at the detached
   * stub.
   */
  @NonNull
  public final ViewStub acquisitionTieringDetailsStub;

  @NonNull
  public final ScrollView activityPayment;

  @NonNull
  public final FrameLayout containerButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final DaznFontButton googleBillingContinueButton;

  @NonNull
  public final ProgressBar googleBillingContinueProgressbar;

  /**
   * Typed as a plain View, so bind accepts any view class under gradient_view.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final LinkableTextView paymentDescription;

  @NonNull
  public final LinearLayout paymentFormContainer;

  @NonNull
  public final DaznFontTextView paymentHeader;

  @NonNull
  public final LinearLayout paymentItemsContainer;

  /**
   * Two progress bars are bound, this one and googleBillingContinueProgressbar above, and each
   * must be present for bind to succeed.
   */
  @NonNull
  public final ProgressBar paymentProgress;

  @NonNull
  public final DaznFontTextView paymentStepHeader;

  @NonNull
  public final DaznFontTextView paymentSubHeader;

  public FragmentAcquisitionGooglePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub acquisitionTieringDetailsStub, @NonNull ScrollView activityPayment,
      @NonNull FrameLayout containerButton, @NonNull FrameLayout errorContainer,
      @NonNull DaznFontButton googleBillingContinueButton,
      @NonNull ProgressBar googleBillingContinueProgressbar, @NonNull View gradientView,
      @NonNull LinkableTextView paymentDescription, @NonNull LinearLayout paymentFormContainer,
      @NonNull DaznFontTextView paymentHeader, @NonNull LinearLayout paymentItemsContainer,
      @NonNull ProgressBar paymentProgress, @NonNull DaznFontTextView paymentStepHeader,
      @NonNull DaznFontTextView paymentSubHeader) {
    this.rootView = rootView;
    this.acquisitionTieringDetailsStub = acquisitionTieringDetailsStub;
    this.activityPayment = activityPayment;
    this.containerButton = containerButton;
    this.errorContainer = errorContainer;
    this.googleBillingContinueButton = googleBillingContinueButton;
    this.googleBillingContinueProgressbar = googleBillingContinueProgressbar;
    this.gradientView = gradientView;
    this.paymentDescription = paymentDescription;
    this.paymentFormContainer = paymentFormContainer;
    this.paymentHeader = paymentHeader;
    this.paymentItemsContainer = paymentItemsContainer;
    this.paymentProgress = paymentProgress;
    this.paymentStepHeader = paymentStepHeader;
    this.paymentSubHeader = paymentSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcquisitionGooglePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching resolves the root's layout params against
    // parent. A true attachToParent then adds the root through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_acquisition_google_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcquisitionGooglePaymentBinding bind(@NonNull View rootView) {
    // Set just before each break, so it is assigned on every path that reaches the throw; the
    // successful path returns from inside the block and never reads it.
    String missingId;
    missingId: {
      // id is reassigned before each lookup, so the resource name computed on failure matches the
      // view that was missing.
      int id;
      id = R.id.acquisition_tiering_details_stub;
      ViewStub acquisitionTieringDetailsStub = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionTieringDetailsStub == null) {
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the exception message.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.activity_payment;
      ScrollView activityPayment = ViewBindings.findChildViewById(rootView, id);
      if (activityPayment == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.container_button;
      FrameLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.google_billing_continue_button;
      DaznFontButton googleBillingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (googleBillingContinueButton == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.google_billing_continue_progressbar;
      ProgressBar googleBillingContinueProgressbar = ViewBindings.findChildViewById(rootView, id);
      // Example: if google_billing_continue_progressbar is absent, the first five lookups succeed
      // and this check breaks with missingId ending in id/google_billing_continue_progressbar. The
      // remaining eight views are never looked up.
      if (googleBillingContinueProgressbar == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_description;
      LinkableTextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_form_container;
      LinearLayout paymentFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormContainer == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_header;
      DaznFontTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_items_container;
      LinearLayout paymentItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsContainer == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_progress;
      ProgressBar paymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgress == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_step_header;
      DaznFontTextView paymentStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentStepHeader == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.payment_sub_header;
      DaznFontTextView paymentSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubHeader == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentAcquisitionGooglePaymentBinding((ConstraintLayout) rootView,
          acquisitionTieringDetailsStub, activityPayment, containerButton, errorContainer,
          googleBillingContinueButton, googleBillingContinueProgressbar, gradientView,
          paymentDescription, paymentFormContainer, paymentHeader, paymentItemsContainer,
          paymentProgress, paymentStepHeader, paymentSubHeader);
    }
    // Thrown as NullPointerException with the view name appended, so a layout missing a view fails
    // at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
