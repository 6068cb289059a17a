/*
 * Wraps the layout shown when a password reset is required, with a ScrollView root. It holds text
 * views, an image, and a resend button with its progress bar. inflate creates the tree and passes
 * it to bind. bind checks each required child in declaration order and either returns a binding
 * with every field set or throws. The first missing ID ends the search, so later absent views go
 * unreported until that one is fixed.
 */
package com.beltera.authorization.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.authorization.implementation.R;
import com.beltera.authorization.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * A view binding class for the layout file `fragment_reset_password_required.xml`.
 */
public final class FragmentResetPasswordRequiredBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root to a ScrollView.
   */
  @NonNull
  public final ScrollView activityLogin;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DaznFontTextView disc;

  @NonNull
  public final DaznFontTextView email;

  @NonNull
  public final DaznFontTextView emailNote;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final DaznFontButton resendButton;

  @NonNull
  public final ProgressBar resendProgress;

  @NonNull
  public final DaznFontTextView title;

  /**
   * Stores the given views without checking them. Only bind confirms they exist.
   */
  public FragmentResetPasswordRequiredBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityLogin, @NonNull LinearLayout contentContainer,
      @NonNull DaznFontTextView disc, @NonNull DaznFontTextView email,
      @NonNull DaznFontTextView emailNote, @NonNull ImageView gameIcon,
      @NonNull DaznFontButton resendButton, @NonNull ProgressBar resendProgress,
      @NonNull DaznFontTextView title) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.contentContainer = contentContainer;
    this.disc = disc;
    this.email = email;
    this.emailNote = emailNote;
    this.gameIcon = gameIcon;
    this.resendButton = resendButton;
    this.resendProgress = resendProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind work on the root alone. Passing true for
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reset_password_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required child is absent, or with ClassCastException
   * when the root or a child has a different class.
   */
  @NonNull
  public static FragmentResetPasswordRequiredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      ScrollView activityLogin = (ScrollView) rootView;

      // id is set before every lookup. If the layout lacks game_icon, for example, the break
      // leaves id at game_icon and resend_button is never searched.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.disc;
      DaznFontTextView disc = ViewBindings.findChildViewById(rootView, id);
      if (disc == null) {
        break missingId;
      }

      id = R.id.email;
      DaznFontTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_note;
      DaznFontTextView emailNote = ViewBindings.findChildViewById(rootView, id);
      if (emailNote == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.resend_button;
      DaznFontButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resend_progress;
      ProgressBar resendProgress = ViewBindings.findChildViewById(rootView, id);
      if (resendProgress == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight child lookups found a view.
      return new FragmentResetPasswordRequiredBinding((ScrollView) rootView, activityLogin,
          contentContainer, disc, email, emailNote, gameIcon, resendButton, resendProgress, title);
    }
    // Builds the error from the last ID assigned, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
