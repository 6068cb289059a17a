/*
 * Gives typed access to the consents screen layout: a confirmation container, the consents
 * RecyclerView and a progress bar under a ConstraintLayout root. inflate builds the layout and
 * hands the root to bind. bind checks the three children in order, then either returns a binding
 * holding all of them or throws naming the first one missing.
 */
package com.beltera.privacyconsent.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.privacyconsent.implementation.R;
import com.beltera.privacyconsent.implementation.R;

public final class FragmentConsentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout confirmationContainer;

  @NonNull
  public final RecyclerView consents;

  @NonNull
  public final ProgressBar progress;

  public FragmentConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout confirmationContainer, @NonNull RecyclerView consents,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.confirmationContainer = confirmationContainer;
    this.consents = consents;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root, with the parent, if any, only
    // shaping its layout parameters. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so leaving the block by break leaves id on the view that was not
    // found. For example, if consents is absent, id is R.id.consents and the message names
    // consents, because confirmation_container was already found.
    missingId: {
      id = R.id.confirmation_container;
      FrameLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.consents;
      RecyclerView consents = ViewBindings.findChildViewById(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentConsentsBinding((ConstraintLayout) rootView, confirmationContainer,
          consents, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
