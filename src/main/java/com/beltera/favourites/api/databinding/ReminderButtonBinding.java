/*
 * Gives typed access to the reminder button layout's icon and progress bar, which are inflated
 * into a given parent. inflate attaches the layout to that parent and binds against it. bind
 * requires both views, checking the icon first, and throws a NullPointerException naming whichever
 * is absent.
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

public final class ReminderButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar reminderProgress;
    @NonNull
    public final View rootView;

    public ReminderButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull ProgressBar reminderProgress) {
        this.rootView = rootView;
        this.icon = icon;
        this.reminderProgress = reminderProgress;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReminderButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The layout is attached to parent, so parent, not a returned view, is the root passed
            // to bind.
            inflater.inflate(R.layout.reminder_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ReminderButtonBinding bind(@NonNull View rootView) {
        int id;
        // This looks up the generic icon ID, so the first AppCompatImageView-compatible view with
        // that ID below rootView is taken. Any other view type with that ID makes the cast throw.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            ProgressBar reminderProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.reminder_progress);
            if (reminderProgress != null) {
                return new ReminderButtonBinding(rootView, icon, reminderProgress);
            }
            id = R.id.reminder_progress;
        } else {
            id = R.id.icon;
        }
        // For example, if the icon is found and reminder_progress is not, id is reminder_progress
        // and the message carries its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
