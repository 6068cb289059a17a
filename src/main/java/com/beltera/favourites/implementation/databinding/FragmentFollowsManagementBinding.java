/*
 * Binds the follows management layout, a ConstraintLayout holding a connection error view and a
 * recycler. inflate builds it detached, optionally adds it to the parent, then calls bind. bind
 * finds both children in order and returns them, or throws with the first missing id.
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
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorView;

/**
 * Holds only the root and two children; all are final and set by the constructor.
 */
public final class FragmentFollowsManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final RecyclerView followsManagementRv;

  public FragmentFollowsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull RecyclerView followsManagementRv) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.followsManagementRv = followsManagementRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root, which bind can search and
    // cast.
    View root = inflater.inflate(R.layout.fragment_follows_management, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowsManagementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // connection_error_view is checked before the recycler, so if both are absent its id is the
    // one in the message.
    missingId: {
      id = R.id.connection_error_view;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.follows_management_rv;
      RecyclerView followsManagementRv = ViewBindings.findChildViewById(rootView, id);
      if (followsManagementRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentFollowsManagementBinding((ConstraintLayout) rootView,
          connectionErrorView, followsManagementRv);
    }
    // id holds the last value assigned before the break, which is the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
