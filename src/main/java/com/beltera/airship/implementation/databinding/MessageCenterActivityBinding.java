/*
 * Holds typed references to the views of the message_center_activity layout: a LinearLayout root
 * with a fragment container, an app bar, a toolbar and a separator view. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated root straight to bind. bind resolves every child by ID before the constructor runs, so
 * a built instance never carries a null field.
 */
package com.beltera.airship.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.airship.implementation.R;
import com.beltera.airship.implementation.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MessageCenterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView messageCenter;

  @NonNull
  public final AppBarLayout messageCenterAppbar;

  @NonNull
  public final Toolbar messageCenterToolbar;

  @NonNull
  public final View navigationSeparator;

  public MessageCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView messageCenter, @NonNull AppBarLayout messageCenterAppbar,
      @NonNull Toolbar messageCenterToolbar, @NonNull View navigationSeparator) {
    this.rootView = rootView;
    this.messageCenter = messageCenter;
    this.messageCenterAppbar = messageCenterAppbar;
    this.messageCenterToolbar = messageCenterToolbar;
    this.navigationSeparator = navigationSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.message_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.message_center;
      FragmentContainerView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.message_center_appbar;
      AppBarLayout messageCenterAppbar = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterAppbar == null) {
        break missingId;
      }

      id = R.id.message_center_toolbar;
      Toolbar messageCenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterToolbar == null) {
        break missingId;
      }

      id = R.id.navigation_separator;
      View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationSeparator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout fails here
      // with a ClassCastException.
      return new MessageCenterActivityBinding((LinearLayout) rootView, messageCenter,
          messageCenterAppbar, messageCenterToolbar, navigationSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
