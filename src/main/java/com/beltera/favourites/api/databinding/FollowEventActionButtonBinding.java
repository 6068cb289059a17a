/*
 * Binds the follow action layout: a ConstraintLayout container with an icon, a label and a
 * progress bar beneath the root. inflate attaches the layout to the given parent and calls bind on
 * that parent, so the parent is stored as rootView. bind checks the container, then the icon,
 * label and progress bar, building the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing view.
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

public final class FollowEventActionButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout eventActionFollow;
    @NonNull
    public final AppCompatImageView followIcon;
    @NonNull
    public final DaznFontTextView followLabel;
    @NonNull
    public final ProgressBar followProgress;
    @NonNull
    public final View rootView;

    /**
     * Stores the views as given. rootView and eventActionFollow are separate arguments because the
     * container is looked up beneath the root.
     */
    public FollowEventActionButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout eventActionFollow, @NonNull AppCompatImageView followIcon, @NonNull DaznFontTextView followLabel, @NonNull ProgressBar followProgress) {
        this.rootView = rootView;
        this.eventActionFollow = eventActionFollow;
        this.followIcon = followIcon;
        this.followLabel = followLabel;
        this.followProgress = followProgress;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FollowEventActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating. With a parent, the inflated views join its
        // children and are then bound from there.
        if (parent != null) {
            inflater.inflate(R.layout.follow_event_action_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FollowEventActionButtonBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById does not match rootView itself, so this container must be a descendant
        // of the view passed to bind.
        ConstraintLayout eventActionFollow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.event_action_follow);
        if (eventActionFollow != null) {
            AppCompatImageView followIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.follow_icon);
            if (followIcon != null) {
                DaznFontTextView followLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.follow_label);
                if (followLabel != null) {
                    ProgressBar followProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.follow_progress);
                    if (followProgress != null) {
                        // All four views were found non-null, which satisfies the @NonNull fields.
                        return new FollowEventActionButtonBinding(rootView, eventActionFollow, followIcon, followLabel, followProgress);
                    }
                    id = R.id.follow_progress;
                } else {
                    id = R.id.follow_label;
                }
            } else {
                id = R.id.follow_icon;
            }
        } else {
            id = R.id.event_action_follow;
        }
        // The container is checked first. So if bind is called on an unrelated view, the message
        // names event_action_follow, with the full name that getResourceName gives.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
