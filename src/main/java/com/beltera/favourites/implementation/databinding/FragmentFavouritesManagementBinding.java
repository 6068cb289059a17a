/*
 * Binds the favourites-management screen: a ConstraintLayout root with a connection-error view, a
 * RecyclerView of managed favourites and a remove button. inflate creates the tree without
 * attaching, optionally adds it to parent, then calls bind. bind checks the three children in
 * order and throws a NullPointerException naming the first missing one. Callers get final,
 * non-null references.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorView;

public final class FragmentFavouritesManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final RecyclerView managedFavourites;

  @NonNull
  public final DaznFontButton managedFavouritesRemove;

  public FragmentFavouritesManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull RecyclerView managedFavourites,
      @NonNull DaznFontButton managedFavouritesRemove) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.managedFavourites = managedFavourites;
    this.managedFavouritesRemove = managedFavouritesRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag still lets parent supply layout params, but adding the view waits for the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_favourites_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order is error view, list, then remove button. If both the list and the button are
    // missing, id stops at managed_favourites because the block exits at the first null.
    missingId: {
      id = R.id.connection_error_view;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.managed_favourites;
      RecyclerView managedFavourites = ViewBindings.findChildViewById(rootView, id);
      if (managedFavourites == null) {
        break missingId;
      }

      id = R.id.managed_favourites_remove;
      DaznFontButton managedFavouritesRemove = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouritesRemove == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here, after all
      // child lookups have passed.
      return new FragmentFavouritesManagementBinding((ConstraintLayout) rootView,
          connectionErrorView, managedFavourites, managedFavouritesRemove);
    }
    // Only a break reaches this line, since the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
