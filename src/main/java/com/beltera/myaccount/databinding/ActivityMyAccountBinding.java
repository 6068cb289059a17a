/*
 * Binds the my-account activity layout to typed view references. inflate builds the tree from
 * activity_my_account and may attach it to a parent, then hands the root to bind. bind finds each
 * required child by id and either returns a binding that holds all of them or throws, naming the
 * first id it could not find.
 */
package com.beltera.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.myaccount.R;
import com.beltera.myaccount.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it under this name as well.
   */
  @NonNull
  public final ConstraintLayout activityMyAccount;

  @NonNull
  public final AppBarLayout myAccountAppbar;

  @NonNull
  public final Toolbar myAccountToolbar;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final View navigationSeparator;

  public ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMyAccount, @NonNull AppBarLayout myAccountAppbar,
      @NonNull Toolbar myAccountToolbar, @NonNull FragmentContainerView navHost,
      @NonNull View navigationSeparator) {
    this.rootView = rootView;
    this.activityMyAccount = activityMyAccount;
    this.myAccountAppbar = myAccountAppbar;
    this.myAccountToolbar = myAccountToolbar;
    this.navHost = navHost;
    this.navigationSeparator = navigationSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, because attaching inside it would return the parent
    // instead of the new root; attaching below keeps the layout root as the argument to bind.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // Passing true for attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The layout root is itself the ConstraintLayout; a root of any other type fails here with
      // ClassCastException before any lookup.
      ConstraintLayout activityMyAccount = (ConstraintLayout) rootView;

      id = R.id.my_account_appbar;
      // findChildViewById searches below rootView, and the lookups run in field order, so only the
      // first absent view is reported.
      AppBarLayout myAccountAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAppbar == null) {
        break missingId;
      }

      id = R.id.my_account_toolbar;
      Toolbar myAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.navigation_separator;
      View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationSeparator == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((ConstraintLayout) rootView, activityMyAccount,
          myAccountAppbar, myAccountToolbar, navHost, navigationSeparator);
    }
    // If my_account_toolbar were the first absent view, id would still hold it here, and the
    // message would carry its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
