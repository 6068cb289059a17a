/*
 * Holds typed references to the five required views of the circular animated countdown layout, so
 * callers reach them without repeated lookups. inflate adds the layout's views under a
 * caller-supplied parent and hands that parent to bind. bind looks up each child by id, stops at
 * the first one absent, and either builds the binding or throws an exception naming that id. The
 * constructor only stores what bind found, and the public final fields never change afterwards.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The class CircularAnimatedCountdownViewBinding can use for viewBinding of a view with circular animated countdown.
 **/
public final class CircularAnimatedCountdownViewBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent, not a view created from
     * the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView bottomOnesDigit;

    @NonNull
    public final TextView bottomTensDigit;

    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;

    @NonNull
    public final TextView topOnesDigit;

    @NonNull
    public final TextView topTensDigit;

    public CircularAnimatedCountdownViewBinding(@NonNull View rootView, @NonNull TextView bottomOnesDigit,
            @NonNull TextView bottomTensDigit, @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull TextView topOnesDigit, @NonNull TextView topTensDigit) {
        this.rootView = rootView;
        this.bottomOnesDigit = bottomOnesDigit;
        this.bottomTensDigit = bottomTensDigit;
        this.circularProgressIndicator = circularProgressIndicator;
        this.topOnesDigit = topOnesDigit;
        this.topTensDigit = topTensDigit;
    }

    @Override
    @NonNull public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircularAnimatedCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here with the message "parent", before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument form attaches the inflated views to parent. That is why its return
        // value is ignored and parent is what gets bound and later returned by getRoot.
        inflater.inflate(R.layout.circular_animated_countdown_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CircularAnimatedCountdownViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break out of this labeled block it still
        // holds the first id that was not found. The lookups run in a fixed order, so if several
        // views are absent, bottom_ones_digit is reported first.
        missingId: {
            id = R.id.bottom_ones_digit;
            // findChildViewById is generic, so the result is cast to TextView at this assignment.
            // A view of another type under this id throws ClassCastException rather than the
            // missing-view error.
            TextView bottomOnesDigit = ViewBindings.findChildViewById(rootView, id);
            if (bottomOnesDigit == null) {
                break missingId;
            }

            id = R.id.bottom_tens_digit;
            TextView bottomTensDigit = ViewBindings.findChildViewById(rootView, id);
            if (bottomTensDigit == null) {
                break missingId;
            }

            id = R.id.circular_progress_indicator;
            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }

            id = R.id.top_ones_digit;
            TextView topOnesDigit = ViewBindings.findChildViewById(rootView, id);
            if (topOnesDigit == null) {
                break missingId;
            }

            id = R.id.top_tens_digit;
            TextView topTensDigit = ViewBindings.findChildViewById(rootView, id);
            if (topTensDigit == null) {
                break missingId;
            }

            return new CircularAnimatedCountdownViewBinding(rootView, bottomOnesDigit, bottomTensDigit,
                    circularProgressIndicator, topOnesDigit, topTensDigit);
        }
        // This line is reached only through a break, because the block otherwise returns.
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
