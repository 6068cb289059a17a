/*
 * Binds the fixture controls layout, whose root element is itself a DaznPlayerControlsFixture, so
 * the binding holds no child references. inflate builds the layout detached, adds it to parent
 * only when asked, and then hands it to bind, which checks for null and casts the root.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.player.R;
import com.beltera.player.controls.DaznPlayerControlsFixture;

/**
 * A view binding for {@code layout/dazn_main_player_fixture_controls_view.xml}.
 */
public final class DaznMainPlayerFixtureControlsViewBinding implements ViewBinding {
    @NonNull
    public final DaznPlayerControlsFixture rootView;

    public DaznMainPlayerFixtureControlsViewBinding(@NonNull DaznPlayerControlsFixture rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DaznPlayerControlsFixture getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznMainPlayerFixtureControlsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take parent's layout params without
        // attaching; attachment is done explicitly in the next step.
        View root = inflater.inflate(R.layout.dazn_main_player_fixture_controls_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznMainPlayerFixtureControlsViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here rather than producing a binding.
        return new DaznMainPlayerFixtureControlsViewBinding((DaznPlayerControlsFixture) rootView);
    }
}
