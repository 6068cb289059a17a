/*
 * Wraps the favourites-coordinator activity layout, keeping typed references to its root, app bar,
 * toolbar and navigation separator. inflate creates the layout and hands its root to bind. bind
 * finds the app bar, toolbar and separator by id in that order and throws a NullPointerException
 * naming the first one missing.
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

public final class ActivityFavouritesCoordinatorBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout managedFavouritesAppbar;

    @NonNull
    public final Toolbar managedFavouritesToolbar;

    @NonNull
    public final View navigationSeparator;

    /**
     * Same object as rootView; bind assigns both from the root view.
     */
    @NonNull
    public final ConstraintLayout favouritesCoordinatorContainer;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order differs from ActivityAlertsManagementBinding, with the container second
     * here. Both of the first two parameters are ConstraintLayout, so swapping them still
     * compiles.
     */
    public ActivityFavouritesCoordinatorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull AppBarLayout appBarLayout,
        @NonNull Toolbar toolbar,
        @NonNull View navigationSeparator
    ) {
        this.rootView = rootView;
        this.favouritesCoordinatorContainer = constraintLayout;
        this.managedFavouritesAppbar = appBarLayout;
        this.managedFavouritesToolbar = toolbar;
        this.navigationSeparator = navigationSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavouritesCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavouritesCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below when requested,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_favourites_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavouritesCoordinatorBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first required view that was not found.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing child is reported.
            ConstraintLayout favouritesCoordinatorContainer = (ConstraintLayout) rootView;

            id = R.id.managed_favourites_appbar;
            AppBarLayout managedFavouritesAppbar = ViewBindings.findChildViewById(rootView, id);
            if (managedFavouritesAppbar != null) {
                id = R.id.managed_favourites_toolbar;
                Toolbar managedFavouritesToolbar = ViewBindings.findChildViewById(rootView, id);
                if (managedFavouritesToolbar != null) {
                    id = R.id.navigation_separator;
                    View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (navigationSeparator != null) {
                        return new ActivityFavouritesCoordinatorBinding(
                            (ConstraintLayout) rootView,
                            favouritesCoordinatorContainer,
                            managedFavouritesAppbar,
                            managedFavouritesToolbar,
                            navigationSeparator
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, with the app bar and toolbar
        // present but no separator, id still holds navigation_separator and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
