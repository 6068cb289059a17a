/*
 * Gives typed access to the follow button layout's icon, label, progress bar and icon container.
 * It uses the same inflate-then-bind flow as the favourite button, but with follow IDs for the
 * first three views. inflate attaches the layout to the given parent and binds against it. bind
 * resolves the views in a fixed order and throws on the first ID it cannot find below the root.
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

public final class FollowButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView followIcon;
    @NonNull
    public final DaznFontTextView followLabel;
    @NonNull
    public final ProgressBar followProgress;
    @NonNull
    public final View iconContainer;
    @NonNull
    public final View rootView;

    /**
     * The fields keep whatever views are passed in. Code that calls this constructor directly must
     * supply views from the same hierarchy itself.
     */
    public FollowButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView followIcon, @NonNull DaznFontTextView followLabel, @NonNull ProgressBar followProgress, @NonNull View iconContainer) {
        this.rootView = rootView;
        this.followIcon = followIcon;
        this.followLabel = followLabel;
        this.followProgress = followProgress;
        this.iconContainer = iconContainer;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FollowButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException("parent") before inflate runs. Otherwise the
        // new views end up as descendants of parent.
        if (parent != null) {
            inflater.inflate(R.layout.follow_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FollowButtonBinding bind(@NonNull View rootView) {
        // Holds the ID of the first view found missing, so the one throw below can report it.
        int id;
        AppCompatImageView followIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.follow_icon);
        if (followIcon != null) {
            DaznFontTextView followLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.follow_label);
            if (followLabel != null) {
                ProgressBar followProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.follow_progress);
                if (followProgress != null) {
                    // iconContainer is read as a plain View, so any view type carrying this ID is
                    // accepted without a cast.
                    View iconContainer = ViewBindings.findChildViewById(rootView, R.id.icon_container);
                    if (iconContainer != null) {
                        return new FollowButtonBinding(rootView, followIcon, followLabel, followProgress, iconContainer);
                    }
                    id = R.id.icon_container;
                } else {
                    id = R.id.follow_progress;
                }
            } else {
                id = R.id.follow_label;
            }
        } else {
            id = R.id.follow_icon;
        }
        // For example, if the icon, label and progress bar are all found but no view has
        // icon_container, the message names icon_container. A missing icon is reported before
        // anything else is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
