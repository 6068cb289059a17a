/*
 * Holds typed references to the views of a sign-in layout whose root is a scroll view with email
 * and password fields, a next button, a progress bar and several text views. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind looks up each required child
 * by ID in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * child stops the search and raises an exception naming that ID's resource name.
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
 * View binding for the {@code fragment_sign_in_dazn_freemium} layout.
 */
public final class FragmentSignInDaznFreemiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as activityLogin,
   * since bind casts the one root view into both.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Same view as rootView: bind takes the root itself instead of searching for a child, so the
   * layout's root must be a ScrollView.
   */
  @NonNull
  public final ScrollView activityLogin;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DaznTextInputEditText emailInput;

  @NonNull
  public final DAZNTextInputLayout emailParent;

  @NonNull
  public final DaznFontTextView forgotEmailOrPassword;

  @NonNull
  public final DaznFontTextView invalidCredentials;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final DaznFontButton nextButton;

  @NonNull
  public final DaznTextInputEditText passwordInput;

  @NonNull
  public final DAZNTextInputLayout passwordParent;

  @NonNull
  public final DaznFontTextView signInDescription;

  @NonNull
  public final DaznFontTextView signInHeader;

  /**
   * Stores the views as passed without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public FragmentSignInDaznFreemiumBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityLogin, @NonNull LinearLayout contentContainer,
      @NonNull DaznTextInputEditText emailInput, @NonNull DAZNTextInputLayout emailParent,
      @NonNull DaznFontTextView forgotEmailOrPassword, @NonNull DaznFontTextView invalidCredentials,
      @NonNull ProgressBar loginProgress, @NonNull DaznFontButton nextButton,
      @NonNull DaznTextInputEditText passwordInput, @NonNull DAZNTextInputLayout passwordParent,
      @NonNull DaznFontTextView signInDescription, @NonNull DaznFontTextView signInHeader) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.contentContainer = contentContainer;
    this.emailInput = emailInput;
    this.emailParent = emailParent;
    this.forgotEmailOrPassword = forgotEmailOrPassword;
    this.invalidCredentials = invalidCredentials;
    this.loginProgress = loginProgress;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordParent = passwordParent;
    this.signInDescription = signInDescription;
    this.signInHeader = signInHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInDaznFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent can still supply the root's layout parameters,
    // then adds the root by hand only when the caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_sign_in_dazn_freemium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInDaznFreemiumBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so when the labeled block is left on a null result, id
    // still holds the ID of the first missing view for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      ScrollView activityLogin = (ScrollView) rootView;

      id = R.id.content_container;
      // findChildViewById searches the views under rootView; a null result means no view with this
      // ID exists there and ends the search.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.forgot_email_or_password;
      DaznFontTextView forgotEmailOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailOrPassword == null) {
        break missingId;
      }

      id = R.id.invalid_credentials;
      DaznFontTextView invalidCredentials = ViewBindings.findChildViewById(rootView, id);
      if (invalidCredentials == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.next_button;
      DaznFontButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      DaznTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_parent;
      DAZNTextInputLayout passwordParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordParent == null) {
        break missingId;
      }

      id = R.id.sign_in_description;
      DaznFontTextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      id = R.id.sign_in_header;
      DaznFontTextView signInHeader = ViewBindings.findChildViewById(rootView, id);
      if (signInHeader == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view.
      return new FragmentSignInDaznFreemiumBinding((ScrollView) rootView, activityLogin,
          contentContainer, emailInput, emailParent, forgotEmailOrPassword, invalidCredentials,
          loginProgress, nextButton, passwordInput, passwordParent, signInDescription,
          signInHeader);
    }
    // Turns the integer ID into its resource name so the exception text names the absent view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
