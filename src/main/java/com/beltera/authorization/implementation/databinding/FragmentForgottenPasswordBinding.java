/*
 * Wraps the forgotten-password layout, whose root is a ScrollView. It holds the email field and
 * its container, the continue button with its progress bar, and several text views. inflate
 * creates the tree and always hands it to bind. bind resolves each required child by ID in a fixed
 * order and stops at the first absent one. The binding is built only when every lookup succeeds,
 * so each field is non-null once construction finishes. The constructor itself checks nothing, so
 * direct callers must supply real views.
 */
package com.beltera.authorization.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.authorization.implementation.R;
import com.beltera.authorization.implementation.R;
import com.beltera.font.api.ui.view.DAZNTextInputLayout;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.font.api.ui.view.DaznTextInputEditText;

/**
 * A view binding class for the layout file `fragment_forgotten_password.xml`.
 */
public final class FragmentForgottenPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ScrollView activityForgotPassword;

  @NonNull
  public final DaznFontTextView contactCostumerSupport;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DaznFontButton continueButton;

  @NonNull
  public final ProgressBar continueProgress;

  @NonNull
  public final DaznTextInputEditText emailInput;

  @NonNull
  public final DAZNTextInputLayout emailParent;

  @NonNull
  public final DaznFontTextView resetConfirmationDesc;

  @NonNull
  public final DaznFontTextView resetHeader;

  /**
   * Fields are assigned as given, with no null or type checks, unlike bind.
   */
  public FragmentForgottenPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityForgotPassword,
      @NonNull DaznFontTextView contactCostumerSupport,
      @NonNull LinearLayout contentContainer, @NonNull DaznFontButton continueButton,
      @NonNull ProgressBar continueProgress, @NonNull DaznTextInputEditText emailInput,
      @NonNull DAZNTextInputLayout emailParent, @NonNull DaznFontTextView resetConfirmationDesc,
      @NonNull DaznFontTextView resetHeader) {
    this.rootView = rootView;
    this.activityForgotPassword = activityForgotPassword;
    this.contactCostumerSupport = contactCostumerSupport;
    this.contentContainer = contentContainer;
    this.continueButton = continueButton;
    this.continueProgress = continueProgress;
    this.emailInput = emailInput;
    this.emailParent = emailParent;
    this.resetConfirmationDesc = resetConfirmationDesc;
    this.resetHeader = resetHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind runs on the detached root. parent is then added to only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is absent. A root that is not
   * a ScrollView throws ClassCastException instead.
   */
  @NonNull
  public static FragmentForgottenPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      ScrollView activityForgotPassword = (ScrollView) rootView;

      // Each lookup updates id first, so a break leaves id pointing at the failed view. For
      // example, if content_container is absent, the lookups after it never run.
      id = R.id.contact_costumer_support;
      DaznFontTextView contactCostumerSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactCostumerSupport == null) {
        break missingId;
      }

      id = R.id.content_container;
      // findChildViewById infers the return type from the variable, so a view of another class
      // under this ID fails with ClassCastException rather than returning null.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      DaznFontButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_progress;
      ProgressBar continueProgress = ViewBindings.findChildViewById(rootView, id);
      if (continueProgress == null) {
        break missingId;
      }

      id = R.id.email_input;
      DaznTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_parent;
      DAZNTextInputLayout emailParent = ViewBindings.findChildViewById(rootView, id);
      if (emailParent == null) {
        break missingId;
      }

      id = R.id.reset_confirmation_desc;
      DaznFontTextView resetConfirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (resetConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.reset_header;
      DaznFontTextView resetHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, which keeps every field non-null.
      return new FragmentForgottenPasswordBinding((ScrollView) rootView, activityForgotPassword,
          contactCostumerSupport, contentContainer, continueButton, continueProgress, emailInput,
          emailParent, resetConfirmationDesc, resetHeader);
    }
    // Converts the stored ID to its full resource name for the message, for example the name of
    // content_container in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
