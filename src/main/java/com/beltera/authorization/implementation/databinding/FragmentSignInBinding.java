/*
 * Wraps the sign-in layout, whose root is a ScrollView. It holds the email and password inputs
 * with their containers, the login button and progress bar, text views, a spacer, and a nested
 * binding for an information banner. inflate creates the tree and passes it to bind. bind looks up
 * the children in a fixed order and stops at the first missing ID. The banner is found as a plain
 * view and then bound by its own binding class. The result is built only after every lookup and
 * the nested bind succeed.
 */
package com.beltera.authorization.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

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
 * A view binding class for the layout file `fragment_sign_in.xml`.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same object as rootView, because bind reuses the cast root.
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
  public final DaznFontButton loginButton;

  @NonNull
  public final Space loginHeaderBottomSpace;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final DaznTextInputEditText passwordInput;

  @NonNull
  public final DAZNTextInputLayout passwordParent;

  @NonNull
  public final DaznFontTextView signIn;

  /**
   * A binding rather than a view. Its getRoot gives the banner view that bind found under
   * sign_in_info_banner.
   */
  @NonNull
  public final WhiteInformationBannerBinding signInInfoBanner;

  /**
   * Assigns fields directly with no checks. bind is the path that confirms each view exists.
   */
  public FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityLogin,
      @NonNull LinearLayout contentContainer, @NonNull DaznTextInputEditText emailInput,
      @NonNull DAZNTextInputLayout emailParent, @NonNull DaznFontTextView forgotEmailOrPassword,
      @NonNull DaznFontTextView invalidCredentials, @NonNull DaznFontButton loginButton,
      @NonNull Space loginHeaderBottomSpace, @NonNull ProgressBar loginProgress,
      @NonNull DaznTextInputEditText passwordInput, @NonNull DAZNTextInputLayout passwordParent,
      @NonNull DaznFontTextView signIn,
      @NonNull WhiteInformationBannerBinding signInInfoBanner) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.contentContainer = contentContainer;
    this.emailInput = emailInput;
    this.emailParent = emailParent;
    this.forgotEmailOrPassword = forgotEmailOrPassword;
    this.invalidCredentials = invalidCredentials;
    this.loginButton = loginButton;
    this.loginHeaderBottomSpace = loginHeaderBottomSpace;
    this.loginProgress = loginProgress;
    this.passwordInput = passwordInput;
    this.passwordParent = passwordParent;
    this.signIn = signIn;
    this.signInInfoBanner = signInInfoBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the root is added to parent afterwards only when
    // asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID that is absent. An exception from the
   * nested banner bind propagates out unchanged.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      ScrollView activityLogin = (ScrollView) rootView;

      // Each lookup records its ID before searching. If password_input is absent, for example, the
      // break leaves id at password_input and the later lookups are skipped.
      id = R.id.content_container;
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

      id = R.id.login_button;
      DaznFontButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_header_bottom_space;
      Space loginHeaderBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderBottomSpace == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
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

      id = R.id.sign_in;
      DaznFontTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_info_banner;
      // Fetched as a plain View, because the banner's own children are resolved by its binding
      // class, not here.
      View signInInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (signInInfoBanner == null) {
        break missingId;
      }
      // Runs only after the banner view itself was found. Any exception it throws leaves this
      // method directly and does not reach the missingId handling below.
      WhiteInformationBannerBinding binding_signInInfoBanner = WhiteInformationBannerBinding.bind(signInInfoBanner);

      // Reached only when all twelve direct lookups and the nested bind have completed.
      return new FragmentSignInBinding((ScrollView) rootView, activityLogin, contentContainer,
          emailInput, emailParent, forgotEmailOrPassword, invalidCredentials, loginButton,
          loginHeaderBottomSpace, loginProgress, passwordInput, passwordParent, signIn,
          binding_signInInfoBanner);
    }
    // Turns the last assigned ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
