/*
 * Wraps the authorization activity layout, whose root is a FrameLayout. inflate builds the view
 * tree and passes it to bind, which casts the root and returns the binding. There is no child
 * lookup, so bind fails only when the root is null or not a FrameLayout.
 */
package com.beltera.authorization.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.authorization.implementation.R;

/**
 * A view binding class for the layout file `activity_authorization.xml`.
 */
public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind reuses the cast root.
   */
  @NonNull
  public final FrameLayout authorizationRoot;

  public ActivityAuthorizationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout authorizationRoot) {
    this.rootView = rootView;
    this.authorizationRoot = authorizationRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the detached root, then adds it below
    // only if asked. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root reports "rootView" rather than failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout authorizationRoot = (FrameLayout) rootView;

    return new ActivityAuthorizationBinding((FrameLayout) rootView, authorizationRoot);
  }
}
