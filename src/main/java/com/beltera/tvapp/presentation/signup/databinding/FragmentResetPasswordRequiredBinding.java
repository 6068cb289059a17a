/*
 * Binds a layout whose FrameLayout root holds one ComposeView, found by id so a fragment can set
 * its content. inflate and bind follow the same find-or-throw pattern, with a single lookup.
 */
package com.beltera.tvapp.presentation.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.tvapp.presentation.signup.R;
import com.beltera.tvapp.presentation.signup.R;

public final class FragmentResetPasswordRequiredBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView resetPassword;

  public FragmentResetPasswordRequiredBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView resetPassword) {
    this.rootView = rootView;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; the view is first inflated unattached so
   * parent can still supply layout params.
   */
  @NonNull
  public static FragmentResetPasswordRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with a reset_password view among its descendants; otherwise a
   * ClassCastException or the NullPointerException below results.
   */
  @NonNull
  public static FragmentResetPasswordRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reset_password;
      ComposeView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      return new FragmentResetPasswordRequiredBinding((FrameLayout) rootView, resetPassword);
    }
    // Only reached when reset_password is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
