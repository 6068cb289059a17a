/*
 * Gives typed access to the countdown_view layout once it is added to a container the caller
 * supplies. inflate attaches the layout's views to that parent and then binds against parent
 * itself, so the parent becomes the binding's root. bind finds eighteen children by id: two
 * colons, two ConstraintLayout Groups and fourteen day, hour, minute and second labels. It throws
 * a NullPointerException when one is absent. The root is stored as a plain View with no cast, so
 * any container type works.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;

/**
 * After inflate this binding does not own rootView; the parent is shared with any views the caller
 * placed there before.
 */
public final class CountdownViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView colonLeft;

    @NonNull
    public final DaznFontTextView colonRight;

    @NonNull
    public final DaznFontTextView daysDigitLabel;

    @NonNull
    public final DaznFontTextView daysLabel;

    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
     * references, so one call can show or hide a set of views at once.
     */
    @NonNull
    public final Group daysToEventGroup;

    @NonNull
    public final DaznFontTextView daysToEventHoursFirstDigitLabel;

    @NonNull
    public final DaznFontTextView daysToEventHoursLabel;

    @NonNull
    public final DaznFontTextView daysToEventHoursSecondDigitLabel;

    @NonNull
    public final DaznFontTextView hoursFirstDigitLabel;

    @NonNull
    public final DaznFontTextView hoursLabel;

    @NonNull
    public final DaznFontTextView hoursSecondDigitLabel;

    /**
     * Second Group, bound the same way as daysToEventGroup; a lookup that finds a non-Group view
     * under this id fails with ClassCastException.
     */
    @NonNull
    public final Group hoursToEventGroup;

    @NonNull
    public final DaznFontTextView minutesFirstDigitLabel;

    @NonNull
    public final DaznFontTextView minutesLabel;

    @NonNull
    public final DaznFontTextView minutesSecondDigitLabel;

    @NonNull
    public final DaznFontTextView secondsFirstDigitLabel;

    @NonNull
    public final DaznFontTextView secondsLabel;

    @NonNull
    public final DaznFontTextView secondsSecondDigitLabel;

    /**
     * Stores the eighteen views without checking them; bind is the usual entry point because it
     * verifies each one first.
     */
    public CountdownViewBinding(@NonNull View rootView, @NonNull DaznFontTextView colonLeft,
                                @NonNull DaznFontTextView colonRight, @NonNull DaznFontTextView daysDigitLabel,
                                @NonNull DaznFontTextView daysLabel, @NonNull Group daysToEventGroup,
                                @NonNull DaznFontTextView daysToEventHoursFirstDigitLabel,
                                @NonNull DaznFontTextView daysToEventHoursLabel,
                                @NonNull DaznFontTextView daysToEventHoursSecondDigitLabel,
                                @NonNull DaznFontTextView hoursFirstDigitLabel, @NonNull DaznFontTextView hoursLabel,
                                @NonNull DaznFontTextView hoursSecondDigitLabel, @NonNull Group hoursToEventGroup,
                                @NonNull DaznFontTextView minutesFirstDigitLabel,
                                @NonNull DaznFontTextView minutesLabel,
                                @NonNull DaznFontTextView minutesSecondDigitLabel,
                                @NonNull DaznFontTextView secondsFirstDigitLabel,
                                @NonNull DaznFontTextView secondsLabel,
                                @NonNull DaznFontTextView secondsSecondDigitLabel) {
        this.rootView = rootView;
        this.colonLeft = colonLeft;
        this.colonRight = colonRight;
        this.daysDigitLabel = daysDigitLabel;
        this.daysLabel = daysLabel;
        this.daysToEventGroup = daysToEventGroup;
        this.daysToEventHoursFirstDigitLabel = daysToEventHoursFirstDigitLabel;
        this.daysToEventHoursLabel = daysToEventHoursLabel;
        this.daysToEventHoursSecondDigitLabel = daysToEventHoursSecondDigitLabel;
        this.hoursFirstDigitLabel = hoursFirstDigitLabel;
        this.hoursLabel = hoursLabel;
        this.hoursSecondDigitLabel = hoursSecondDigitLabel;
        this.hoursToEventGroup = hoursToEventGroup;
        this.minutesFirstDigitLabel = minutesFirstDigitLabel;
        this.minutesLabel = minutesLabel;
        this.minutesSecondDigitLabel = minutesSecondDigitLabel;
        this.secondsFirstDigitLabel = secondsFirstDigitLabel;
        this.secondsLabel = secondsLabel;
        this.secondsSecondDigitLabel = secondsSecondDigitLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this explicit check gives a null parent a clear
        // "parent" message instead of a failure deeper in inflation or lookup.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the new views to parent and
        // returns parent, so its result is not needed here.
        inflater.inflate(R.layout.countdown_view, parent);
        // Binding against parent means the lookups scan all of parent's children. If inflate is
        // called twice on one parent, the second copy is added, but bind returns the first copy's
        // views because they come first in child order.
        return bind(parent);
    }

    @NonNull
    public static CountdownViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Only the return inside this labeled block leaves on success; every break exits to the
        // error code after it.
        missingId:
        {
            id = R.id.colon_left;
            // Lookups search below rootView, not rootView itself, so an id set on the parent
            // container is never matched. The result is cast to the declared type on assignment.
            DaznFontTextView colonLeft = ViewBindings.findChildViewById(rootView, id);
            if (colonLeft == null) {
                break missingId;
            }

            id = R.id.colon_right;
            DaznFontTextView colonRight = ViewBindings.findChildViewById(rootView, id);
            if (colonRight == null) {
                break missingId;
            }

            id = R.id.days_digit_label;
            DaznFontTextView daysDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysDigitLabel == null) {
                break missingId;
            }

            id = R.id.days_label;
            DaznFontTextView daysLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysLabel == null) {
                break missingId;
            }

            id = R.id.days_to_event_group;
            // If days_to_event_group names a view that is not a Group, this assignment throws
            // ClassCastException instead of reaching the missing-view path.
            Group daysToEventGroup = ViewBindings.findChildViewById(rootView, id);
            if (daysToEventGroup == null) {
                break missingId;
            }

            id = R.id.days_to_event_hours_first_digit_label;
            DaznFontTextView daysToEventHoursFirstDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysToEventHoursFirstDigitLabel == null) {
                break missingId;
            }

            id = R.id.days_to_event_hours_label;
            DaznFontTextView daysToEventHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysToEventHoursLabel == null) {
                break missingId;
            }

            id = R.id.days_to_event_hours_second_digit_label;
            DaznFontTextView daysToEventHoursSecondDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysToEventHoursSecondDigitLabel == null) {
                break missingId;
            }

            id = R.id.hours_first_digit_label;
            DaznFontTextView hoursFirstDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursFirstDigitLabel == null) {
                break missingId;
            }

            id = R.id.hours_label;
            DaznFontTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursLabel == null) {
                break missingId;
            }

            id = R.id.hours_second_digit_label;
            DaznFontTextView hoursSecondDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursSecondDigitLabel == null) {
                break missingId;
            }

            id = R.id.hours_to_event_group;
            Group hoursToEventGroup = ViewBindings.findChildViewById(rootView, id);
            if (hoursToEventGroup == null) {
                break missingId;
            }

            id = R.id.minutes_first_digit_label;
            DaznFontTextView minutesFirstDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (minutesFirstDigitLabel == null) {
                break missingId;
            }

            id = R.id.minutes_label;
            DaznFontTextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (minutesLabel == null) {
                break missingId;
            }

            id = R.id.minutes_second_digit_label;
            DaznFontTextView minutesSecondDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (minutesSecondDigitLabel == null) {
                break missingId;
            }

            id = R.id.seconds_first_digit_label;
            DaznFontTextView secondsFirstDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondsFirstDigitLabel == null) {
                break missingId;
            }

            id = R.id.seconds_label;
            DaznFontTextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondsLabel == null) {
                break missingId;
            }

            id = R.id.seconds_second_digit_label;
            DaznFontTextView secondsSecondDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondsSecondDigitLabel == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; rootView passes through as-is, so
            // the binding's root is whatever view bind was given.
            return new CountdownViewBinding(rootView, colonLeft, colonRight, daysDigitLabel, daysLabel,
                    daysToEventGroup, daysToEventHoursFirstDigitLabel, daysToEventHoursLabel,
                    daysToEventHoursSecondDigitLabel, hoursFirstDigitLabel, hoursLabel, hoursSecondDigitLabel,
                    hoursToEventGroup, minutesFirstDigitLabel, minutesLabel, minutesSecondDigitLabel,
                    secondsFirstDigitLabel, secondsLabel, secondsSecondDigitLabel);
        }
        // id still holds the failed lookup's value. Example: if hours_label alone is missing, the
        // first nine lookups succeed and id becomes R.id.hours_label. The break then skips the
        // return, and the message ends with a name of the form package:id/hours_label.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view thus fails here at bind time, before any field of a half-built binding
        // could be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
