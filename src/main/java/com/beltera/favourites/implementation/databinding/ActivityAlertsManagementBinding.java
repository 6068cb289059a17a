/*
 * Wraps the alerts-management activity layout and holds typed references to its root, app bar,
 * toolbar and navigation separator. Callers either inflate the layout, which then binds the new
 * root, or bind a view that is already inflated. Binding looks up each required child by id and
 * fails with a NullPointerException that names the first one absent.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAlertsManagementBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout alertsManagementAppbar;

    @NonNull
    public final Toolbar alertsManagementToolbar;

    /**
     * Same object as rootView: bind fills both from the root view, so this is not a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout alertsManagementsContainer;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View navigationSeparator;

    /**
     * Takes views that are already found and does no checks, so bind is the path that makes sure
     * they exist.
     */
    public ActivityAlertsManagementBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull Toolbar toolbar,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull View navSeparator
    ) {
        this.rootView = rootView;
        this.alertsManagementAppbar = appBarLayout;
        this.alertsManagementToolbar = toolbar;
        this.alertsManagementsContainer = constraintLayout;
        this.navigationSeparator = navSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertsManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but a non-null parent lets the inflater build layout params
        // from the parent without adding the view. The view is added below only when asked, and a
        // null parent with attachToParent true throws when addView is called.
        View root = inflater.inflate(R.layout.activity_alerts_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertsManagementBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first required view that was not found.
        int id;
        missingId:
        {
            id = R.id.alerts_management_appbar;
            AppBarLayout alertsManagementAppbar = ViewBindings.findChildViewById(rootView, id);
            if (alertsManagementAppbar != null) {
                id = R.id.alerts_management_toolbar;
                Toolbar alertsManagementToolbar = ViewBindings.findChildViewById(rootView, id);
                if (alertsManagementToolbar != null) {
                    // The root itself is cast, not looked up, so a root that is not a
                    // ConstraintLayout throws ClassCastException, and only after the app bar and
                    // toolbar have been found.
                    ConstraintLayout alertsManagementsContainer = (ConstraintLayout) rootView;

                    id = R.id.navigation_separator;
                    View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (navigationSeparator == null) {
                        break missingId;
                    }

                    return new ActivityAlertsManagementBinding(
                        (ConstraintLayout) rootView,
                        alertsManagementAppbar,
                        alertsManagementToolbar,
                        alertsManagementsContainer,
                        navigationSeparator
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
