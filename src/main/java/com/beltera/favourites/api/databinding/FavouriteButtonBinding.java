/*
 * Gives typed access to four child views of the favourite button layout: an icon, a label, a
 * progress bar and an icon container. inflate adds the layout's views directly into the given
 * parent and then calls bind on that parent, so the parent becomes the binding's root. bind looks
 * up each required child by ID in a fixed order, then either builds the binding or throws on the
 * first view it cannot find.
 */
package com.beltera.favourites.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.api.R;
import com.beltera.favourites.api.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class FavouriteButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView favouriteIcon;
    @NonNull
    public final DaznFontTextView favouriteLabel;
    @NonNull
    public final ProgressBar favouriteProgress;
    @NonNull
    public final View iconContainer;
    @NonNull
    public final View rootView;

    /**
     * Stores the views without checking them; bind is the path that guarantees each one was found.
     */
    public FavouriteButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView favouriteIcon, @NonNull DaznFontTextView favouriteLabel, @NonNull ProgressBar favouriteProgress, @NonNull View iconContainer) {
        this.rootView = rootView;
        this.favouriteIcon = favouriteIcon;
        this.favouriteLabel = favouriteLabel;
        this.favouriteProgress = favouriteProgress;
        this.iconContainer = iconContainer;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavouriteButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root, the two-argument inflate attaches the new views to parent, so they
        // are searched for under parent itself. A null parent is rejected before any inflation
        // with a NullPointerException whose message is "parent".
        if (parent != null) {
            inflater.inflate(R.layout.favourite_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FavouriteButtonBinding bind(@NonNull View rootView) {
        // id records which lookup failed, so the single throw at the end can name that view.
        int id;
        // findChildViewById searches below rootView but not rootView itself. If a view with this
        // ID exists but is not an AppCompatImageView, the cast throws ClassCastException.
        AppCompatImageView favouriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.favourite_icon);
        if (favouriteIcon != null) {
            DaznFontTextView favouriteLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.favourite_label);
            if (favouriteLabel != null) {
                ProgressBar favouriteProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.favourite_progress);
                if (favouriteProgress != null) {
                    View iconContainer = ViewBindings.findChildViewById(rootView, R.id.icon_container);
                    if (iconContainer != null) {
                        return new FavouriteButtonBinding(rootView, favouriteIcon, favouriteLabel, favouriteProgress, iconContainer);
                    }
                    id = R.id.icon_container;
                } else {
                    id = R.id.favourite_progress;
                }
            } else {
                id = R.id.favourite_label;
            }
        } else {
            id = R.id.favourite_icon;
        }
        // The order of checks decides the message. If the icon is found but the label is not, id
        // is favourite_label, the progress bar and container are never searched, and the message
        // ends with the full name that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
