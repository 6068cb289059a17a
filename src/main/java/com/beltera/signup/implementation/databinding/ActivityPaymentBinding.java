/*
 * Binds the activity_payment layout: inflate builds the view tree and passes its root to bind.
 * bind finds the one required fragment container and wraps it together with the root, or throws an
 * exception that names the missing id.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView googlePaymentContainer;

  public ActivityPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView googlePaymentContainer) {
    this.rootView = rootView;
    this.googlePaymentContainer = googlePaymentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to work out the root's layout params, and attaching happens below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup sets missingId and breaks past the return to the throw, so missingId is
    // always assigned when it is read.
    missingId: {
      int id;
      id = R.id.google_payment_container;
      FragmentContainerView googlePaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentContainer == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPaymentBinding((FrameLayout) rootView, googlePaymentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
