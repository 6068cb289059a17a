/*
 * Binds the reminder action layout: a ConstraintLayout container, a description text view, an icon
 * and a progress bar, found beneath the parent they were inflated into. inflate attaches the
 * layout to the given parent and hands that parent to bind. bind looks the views up in the order
 * container, description, icon, progress, and throws on the first one that is missing. Unlike the
 * favourite and follow bindings, the text view is checked before the icon.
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

public final class LayoutReminderButtonEventActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout eventActionReminder;
    @NonNull
    public final DaznFontTextView eventReminderDescription;
    @NonNull
    public final AppCompatImageView eventReminderIcon;
    @NonNull
    public final ProgressBar reminderProgress;
    @NonNull
    public final View rootView;

    /**
     * The parameter order follows bind's lookup order, description before icon, so two arguments
     * of different types are easy to swap by mistake.
     */
    public LayoutReminderButtonEventActionBinding(@NonNull View rootView, @NonNull ConstraintLayout eventActionReminder, @NonNull DaznFontTextView eventReminderDescription, @NonNull AppCompatImageView eventReminderIcon, @NonNull ProgressBar reminderProgress) {
        this.rootView = rootView;
        this.eventActionReminder = eventActionReminder;
        this.eventReminderDescription = eventReminderDescription;
        this.eventReminderIcon = eventReminderIcon;
        this.reminderProgress = reminderProgress;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutReminderButtonEventActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent makes this throw NullPointerException("parent") at once. Otherwise the
        // layout is attached to parent, and parent becomes the root that bind searches.
        if (parent != null) {
            inflater.inflate(R.layout.layout_reminder_button_event_action, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static LayoutReminderButtonEventActionBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, to the ID that was not found.
        int id;
        ConstraintLayout eventActionReminder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.event_action_reminder);
        if (eventActionReminder != null) {
            // If a view with this ID exists but is not of the expected text view class, the cast
            // throws ClassCastException rather than the missing-view NullPointerException.
            DaznFontTextView eventReminderDescription = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.event_reminder_description);
            if (eventReminderDescription != null) {
                AppCompatImageView eventReminderIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.event_reminder_icon);
                if (eventReminderIcon != null) {
                    ProgressBar reminderProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.reminder_progress);
                    if (reminderProgress != null) {
                        return new LayoutReminderButtonEventActionBinding(rootView, eventActionReminder, eventReminderDescription, eventReminderIcon, reminderProgress);
                    }
                    id = R.id.reminder_progress;
                } else {
                    id = R.id.event_reminder_icon;
                }
            } else {
                id = R.id.event_reminder_description;
            }
        } else {
            id = R.id.event_action_reminder;
        }
        // Because the description is checked before the icon, a root missing both reports
        // event_reminder_description. A root that has the container, description and icon but no
        // progress bar reports reminder_progress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
