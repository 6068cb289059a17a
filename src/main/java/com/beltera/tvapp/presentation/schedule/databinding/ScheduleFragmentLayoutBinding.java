/*
 * Binds the schedule layout, whose root is itself a FragmentContainerView, so bind() needs no
 * child lookups. It stores that one view as both rootView and scheduleFragment. inflate() creates
 * the layout detached, adds it to the parent if asked, and passes the root to bind().
 */
package com.beltera.tvapp.presentation.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.beltera.tvapp.presentation.schedule.R;

public final class ScheduleFragmentLayoutBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView scheduleFragment;

    public ScheduleFragmentLayoutBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView scheduleFragment) {
        this.rootView = rootView;
        this.scheduleFragment = scheduleFragment;
    }

    @NonNull
    public static ScheduleFragmentLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException naming rootView. A view of another type fails
        // the cast below with ClassCastException instead.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            // Both arguments are the same view, so rootView and scheduleFragment refer to one
            // object.
            return new ScheduleFragmentLayoutBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ScheduleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the caller's parent must be non-null for addView.
        View root = inflater.inflate(R.layout.schedule_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
