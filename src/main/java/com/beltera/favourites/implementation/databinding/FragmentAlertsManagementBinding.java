/*
 * Wraps the alerts-management screen, whose ConstraintLayout root holds a list, a remove button
 * and a connection-error view. inflate creates the view tree from the layout and delegates to
 * bind. bind resolves the three children by id and throws a NullPointerException naming the first
 * one it cannot find. A successful bind yields an instance with fixed, non-null references.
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

public final class FragmentAlertsManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alertsManagementRecycler;

  @NonNull
  public final DaznFontButton alertsManagementRemove;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  public FragmentAlertsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alertsManagementRecycler,
      @NonNull DaznFontButton alertsManagementRemove,
      @NonNull ConnectionErrorView connectionErrorView) {
    this.rootView = rootView;
    this.alertsManagementRecycler = alertsManagementRecycler;
    this.alertsManagementRemove = alertsManagementRemove;
    this.connectionErrorView = connectionErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the caller's flag, so the view is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.fragment_alerts_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The search order is recycler, remove button, then error view. A break leaves id on the first
    // absent one, so if only the error view is missing the message names connection_error_view.
    missingId: {
      id = R.id.alerts_management_recycler;
      RecyclerView alertsManagementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alertsManagementRecycler == null) {
        break missingId;
      }

      id = R.id.alerts_management_remove;
      DaznFontButton alertsManagementRemove = ViewBindings.findChildViewById(rootView, id);
      if (alertsManagementRemove == null) {
        break missingId;
      }

      id = R.id.connection_error_view;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAlertsManagementBinding((ConstraintLayout) rootView,
          alertsManagementRecycler, alertsManagementRemove, connectionErrorView);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
