/*
 * Binds the track selector layout, which is a ConstraintLayout root holding one RecyclerView of
 * options. inflate builds a fresh view tree from the layout resource and hands its root to bind.
 * bind finds the RecyclerView by ID or throws a NullPointerException naming the missing ID.
 */
package com.beltera.trackselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.trackselector.R;
import com.beltera.trackselector.R;

public final class FragmentTrackSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView trackSelectorOptions;

    public FragmentTrackSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView trackSelectorOptions) {
        this.rootView = rootView;
        this.trackSelectorOptions = trackSelectorOptions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent for layout
        // parameters without adding the view. Attaching happens below only on request, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_track_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves the labelled block by break only when the RecyclerView is missing, and
        // then falls through to the shared error path.
        missingId: {
            id = R.id.track_selector_options;
            RecyclerView trackSelectorOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (trackSelectorOptions != null) {
                // The root is cast to ConstraintLayout, so binding a view of another type throws
                // ClassCastException.
                return new FragmentTrackSelectorBinding((ConstraintLayout) rootView, trackSelectorOptions);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
