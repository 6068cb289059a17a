/*
 * Binds the regular controls layout, whose root element is itself a DaznPlayerControlsRegular, so
 * the binding carries only that root. inflate creates the view unattached, adds it to parent when
 * attachToParent is true, and passes it to bind, which rejects null and casts the root.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.player.R;
import com.beltera.player.controls.DaznPlayerControlsRegular;

/**
 * A view binding for {@code layout/dazn_main_player_regular_controls_view.xml}.
 */
public final class DaznMainPlayerRegularControlsViewBinding implements ViewBinding {
    @NonNull
    public final DaznPlayerControlsRegular rootView;

    public DaznMainPlayerRegularControlsViewBinding(@NonNull DaznPlayerControlsRegular rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DaznPlayerControlsRegular getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznMainPlayerRegularControlsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only supplies layout params; the view joins parent solely through the
        // addView call below.
        View root = inflater.inflate(R.layout.dazn_main_player_regular_controls_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznMainPlayerRegularControlsViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a DaznPlayerControlsRegular; any other view type throws
        // ClassCastException.
        return new DaznMainPlayerRegularControlsViewBinding((DaznPlayerControlsRegular) rootView);
    }
}
