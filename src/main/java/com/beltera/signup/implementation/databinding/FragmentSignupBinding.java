/*
 * Binds the sign-up layout's views to typed fields, with most of them required. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up each ID under the root and,
 * for the thirteen required views, stops at the first one absent and throws a NullPointerException
 * with that view's resource name. Five views are optional and stay null when the tree lacks them:
 * the sign-in button, the compose flow view, and the sign-in text, description and form container.
 * Callers must test those fields for null before use.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpDescriptionView;
import com.beltera.signup.implementation.signuplinks.SignUpFooter;

/**
 * Holds final references to one inflated tree; a new binding is needed whenever the layout is
 * inflated again.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Required scroll container; bind rejects any tree without it.
   */
  @NonNull
  public final ScrollView activitySignup;

  @NonNull
  public final DaznFontTextView disclaimer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final SignUpFooter footerSignup;

  @NonNull
  public final DaznFontTextView header;

  @NonNull
  public final LinkableTextView legalCopy;

  /**
   * Not the same view as signinButton below: this one is looked up by sign_in_button as a button,
   * the other by signin_button as a text view, and both are optional.
   */
  @Nullable
  public final DaznFontButton signInButton;

  @NonNull
  public final SignUpDescriptionView signUpDescription;

  /**
   * ComposeView for the sign-up flow; optional, so it is null whenever the inflated tree does not
   * contain this ID.
   */
  @Nullable
  public final ComposeView signUpFlow;

  @Nullable
  public final DaznFontTextView signinButton;

  @Nullable
  public final DaznFontTextView signinDescription;

  @Nullable
  public final LinearLayout signinFormContainer;

  @NonNull
  public final DaznFontButton signupButton;

  @NonNull
  public final LinearLayout signupFormContainer;

  /**
   * Required stub: bind must see it still in the tree, because an inflated ViewStub removes itself
   * from the hierarchy and its ID lookup would then fail.
   */
  @NonNull
  public final ViewStub signupFormStub;

  @NonNull
  public final ProgressBar signupProgress;

  @NonNull
  public final DaznFontTextView smallHeader;

  @NonNull
  public final DaznFontTextView stepHeader;

  public FragmentSignupBinding(@NonNull View rootView, @NonNull ScrollView activitySignup,
      @NonNull DaznFontTextView disclaimer, @NonNull FrameLayout errorContainer,
      @NonNull SignUpFooter footerSignup, @NonNull DaznFontTextView header,
      @NonNull LinkableTextView legalCopy, @Nullable DaznFontButton signInButton,
      @NonNull SignUpDescriptionView signUpDescription, @Nullable ComposeView signUpFlow,
      @Nullable DaznFontTextView signinButton, @Nullable DaznFontTextView signinDescription,
      @Nullable LinearLayout signinFormContainer, @NonNull DaznFontButton signupButton,
      @NonNull LinearLayout signupFormContainer, @NonNull ViewStub signupFormStub,
      @NonNull ProgressBar signupProgress, @NonNull DaznFontTextView smallHeader,
      @NonNull DaznFontTextView stepHeader) {
    this.rootView = rootView;
    this.activitySignup = activitySignup;
    this.disclaimer = disclaimer;
    this.errorContainer = errorContainer;
    this.footerSignup = footerSignup;
    this.header = header;
    this.legalCopy = legalCopy;
    this.signInButton = signInButton;
    this.signUpDescription = signUpDescription;
    this.signUpFlow = signUpFlow;
    this.signinButton = signinButton;
    this.signinDescription = signinDescription;
    this.signinFormContainer = signinFormContainer;
    this.signupButton = signupButton;
    this.signupFormContainer = signupFormContainer;
    this.signupFormStub = signupFormStub;
    this.signupProgress = signupProgress;
    this.smallHeader = smallHeader;
    this.stepHeader = stepHeader;
  }

  /**
   * Returns the root given to bind, typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so root layout attributes are resolved against it; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // With attachToParent true, parent must be non-null, and the root stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Only required views are checked; on a missing one, id holds its resource ID.
    int id;
    // Every break out of this block lands on the error path after it, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.activity_signup;
      ScrollView activitySignup = ViewBindings.findChildViewById(rootView, id);
      // Checks are sequential, so the first missing required view in this order decides the
      // message: if activity_signup is absent, later IDs are never looked up.
      if (activitySignup == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      DaznFontTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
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

      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.legal_copy;
      LinkableTextView legalCopy = ViewBindings.findChildViewById(rootView, id);
      if (legalCopy == null) {
        break missingId;
      }

      // Optional lookup: no check follows, so a null result is stored and bind continues.
      id = R.id.sign_in_button;
      DaznFontButton signInButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sign_up_description;
      SignUpDescriptionView signUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpDescription == null) {
        break missingId;
      }

      // From here to the form container, four optional lookups run without checks; any of them may
      // end up null in the binding.
      id = R.id.sign_up_flow;
      ComposeView signUpFlow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signin_button;
      DaznFontTextView signinButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signin_description;
      DaznFontTextView signinDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signin_form_container;
      LinearLayout signinFormContainer = ViewBindings.findChildViewById(rootView, id);

      // Required again: the sign-up button is checked even though the sign-in views before it were
      // optional.
      id = R.id.signup_button;
      DaznFontButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_form_container;
      LinearLayout signupFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupFormContainer == null) {
        break missingId;
      }

      // Looked up by the stub's own ID; once the stub has been inflated, this lookup returns null
      // and bind throws.
      id = R.id.signup_form_stub;
      ViewStub signupFormStub = ViewBindings.findChildViewById(rootView, id);
      if (signupFormStub == null) {
        break missingId;
      }

      id = R.id.signup_progress;
      ProgressBar signupProgress = ViewBindings.findChildViewById(rootView, id);
      if (signupProgress == null) {
        break missingId;
      }

      id = R.id.small_header;
      DaznFontTextView smallHeader = ViewBindings.findChildViewById(rootView, id);
      if (smallHeader == null) {
        break missingId;
      }

      id = R.id.step_header;
      DaznFontTextView stepHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen required lookups succeeded; optional fields may still be
      // null.
      return new FragmentSignupBinding(rootView, activitySignup, disclaimer, errorContainer,
          footerSignup, header, legalCopy, signInButton, signUpDescription, signUpFlow,
          signinButton, signinDescription, signinFormContainer, signupButton, signupFormContainer,
          signupFormStub, signupProgress, smallHeader, stepHeader);
    }
    // getResourceName turns the saved numeric ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
