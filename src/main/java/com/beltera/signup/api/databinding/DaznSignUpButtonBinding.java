/*
 * Holds typed references to a sign-up button and a progress bar found inside an inflated view.
 * inflate attaches the layout to a parent and then binds against that parent. bind looks up each
 * child by id and throws with the missing view's resource name if one is absent.
 */
package com.beltera.signup.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.signup.api.R;
import com.beltera.signup.api.R;

public final class DaznSignUpButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontButton daznSignUp;

  @NonNull
  public final ProgressBar progressBar;

  public DaznSignUpButtonBinding(@NonNull View rootView, @NonNull DaznFontButton daznSignUp,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.daznSignUp = daznSignUp;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaznSignUpButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating straight into parent makes the parent, not a new child, the binding's root view.
    inflater.inflate(R.layout.dazn_sign_up_button, parent);
    return DaznSignUpButtonBinding.bind(parent);
  }

  @NonNull
  public static DaznSignUpButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The block is left early at the first view not found. Otherwise it returns the binding, so
    // code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.dazn_sign_up;
      DaznFontButton daznSignUp = ViewBindings.findChildViewById(rootView, id);
      if (daznSignUp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DaznSignUpButtonBinding(rootView, daznSignUp, progressBar);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
