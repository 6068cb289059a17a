/*
 * Holds typed references to the six required views of the circular countdown indicator layout: an
 * icon, a progress indicator, three time text views and a Group. inflate attaches the layout's
 * views to a caller-supplied parent and binds that parent. Each required view is located by id
 * under the root. The first id that cannot be found aborts binding with an exception naming that
 * id, so a binding that is returned always has every field set. The fields are final and public,
 * and are assigned once by the constructor.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The class CircularCountdownIndicatorViewBinding can use for viewBinding of a view with circular countdown indicator.
 **/
public final class CircularCountdownIndicatorViewBinding implements ViewBinding {
    /**
     * If the binding was created by inflate, this is the parent passed in, since that parent is
     * what gets bound.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView centeredIcon;

    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;

    @NonNull
    public final TextView remainingTimeColon;

    @NonNull
    public final TextView remainingTimeMinutes;

    @NonNull
    public final TextView remainingTimeSeconds;

    /**
     * Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
     * other children. Its absence fails bind just as a missing text view would.
     */
    @NonNull
    public final Group remainingTimeViews;

    public CircularCountdownIndicatorViewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView centeredIcon, @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull TextView remainingTimeColon, @NonNull TextView remainingTimeMinutes,
            @NonNull TextView remainingTimeSeconds, @NonNull Group remainingTimeViews) {
        this.rootView = rootView;
        this.centeredIcon = centeredIcon;
        this.circularProgressIndicator = circularProgressIndicator;
        this.remainingTimeColon = remainingTimeColon;
        this.remainingTimeMinutes = remainingTimeMinutes;
        this.remainingTimeSeconds = remainingTimeSeconds;
        this.remainingTimeViews = remainingTimeViews;
    }

    @Override
    @NonNull public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircularCountdownIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail immediately with the message "parent",
        // instead of failing later inside inflation or binding.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaching via the two-argument inflate puts the layout's views under parent.
        // bind(parent) then searches parent's subtree for them.
        inflater.inflate(R.layout.circular_countdown_indicator_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CircularCountdownIndicatorViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so after a break it names the first missing
        // view. With several views absent, the order here decides which one is reported, starting
        // with centered_icon.
        missingId: {
            id = R.id.centered_icon;
            AppCompatImageView centeredIcon = ViewBindings.findChildViewById(rootView, id);
            if (centeredIcon == null) {
                break missingId;
            }

            // The same resource id is also looked up by the animated countdown binding. Each bind
            // searches only under its own root, so the shared id does not make the two bindings
            // see each other's views.
            id = R.id.circular_progress_indicator;
            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }

            id = R.id.remaining_time_colon;
            TextView remainingTimeColon = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeColon == null) {
                break missingId;
            }

            id = R.id.remaining_time_minutes;
            TextView remainingTimeMinutes = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeMinutes == null) {
                break missingId;
            }

            id = R.id.remaining_time_seconds;
            TextView remainingTimeSeconds = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeSeconds == null) {
                break missingId;
            }

            id = R.id.remaining_time_views;
            // The generic lookup casts to Group at this assignment. A different view type under
            // remaining_time_views therefore throws ClassCastException rather than the
            // missing-view error.
            Group remainingTimeViews = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeViews == null) {
                break missingId;
            }

            return new CircularCountdownIndicatorViewBinding(rootView, centeredIcon, circularProgressIndicator,
                    remainingTimeColon, remainingTimeMinutes, remainingTimeSeconds, remainingTimeViews);
        }
        // This line is reachable only by a break, since a full set of views returns from inside
        // the block. The resource name in the message identifies which required id the layout
        // lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
