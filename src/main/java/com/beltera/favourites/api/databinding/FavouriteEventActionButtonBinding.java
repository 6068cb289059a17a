/*
 * Binds the favourite action layout, whose views sit under a ConstraintLayout, and exposes that
 * container, an icon, a label and a progress bar. inflate attaches the layout to the given parent
 * and binds against that parent, so the parent becomes rootView and the ConstraintLayout is one of
 * its descendants. bind resolves the four IDs one at a time, container first, and stops at the
 * first missing one with a NullPointerException that names it.
 */
package com.beltera.favourites.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.api.R;
import com.beltera.favourites.api.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class FavouriteEventActionButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout eventActionFavourite;
    @NonNull
    public final AppCompatImageView favouriteIcon;
    @NonNull
    public final DaznFontTextView favouriteLabel;
    @NonNull
    public final ProgressBar favouriteProgress;
    @NonNull
    public final View rootView;

    /**
     * rootView is the parent that was passed to inflate or bind. eventActionFavourite is a
     * separate view found under it, so the two are different objects.
     */
    public FavouriteEventActionButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout eventActionFavourite, @NonNull AppCompatImageView favouriteIcon, @NonNull DaznFontTextView favouriteLabel, @NonNull ProgressBar favouriteProgress) {
        this.rootView = rootView;
        this.eventActionFavourite = eventActionFavourite;
        this.favouriteIcon = favouriteIcon;
        this.favouriteLabel = favouriteLabel;
        this.favouriteProgress = favouriteProgress;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavouriteEventActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here, before the layout is inflated. A non-null parent receives the
        // inflated children, and bind then searches them.
        if (parent != null) {
            inflater.inflate(R.layout.favourite_event_action_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FavouriteEventActionButtonBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById skips rootView itself. So if the ConstraintLayout carrying this ID is
        // the very view passed to bind, it is not found and bind throws.
        ConstraintLayout eventActionFavourite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.event_action_favourite);
        if (eventActionFavourite != null) {
            AppCompatImageView favouriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.favourite_icon);
            if (favouriteIcon != null) {
                DaznFontTextView favouriteLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.favourite_label);
                if (favouriteLabel != null) {
                    ProgressBar favouriteProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.favourite_progress);
                    if (favouriteProgress != null) {
                        // Reached only after all four lookups return non-null, which matches the
                        // @NonNull fields.
                        return new FavouriteEventActionButtonBinding(rootView, eventActionFavourite, favouriteIcon, favouriteLabel, favouriteProgress);
                    }
                    id = R.id.favourite_progress;
                } else {
                    id = R.id.favourite_label;
                }
            } else {
                id = R.id.favourite_icon;
            }
        } else {
            id = R.id.event_action_favourite;
        }
        // Since the container is checked first, a root that holds none of these views reports
        // event_action_favourite, not the icon. getResourceName expands the ID into its full
        // package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
