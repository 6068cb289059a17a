/*
 * Binds the shared player content: a pause-ad view and the main player view under one
 * ConstraintLayout. It has no inflate of its own. Enclosing bindings locate the included view and
 * pass it to bind, which resolves both children by ID. A missing child makes bind throw a
 * NullPointerException naming it, and that exception propagates out of the enclosing bind.
 */
package com.beltera.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;
import com.beltera.player.ads.pause.PauseAdsView;
import com.beltera.player.ui.DaznMainPlayerView;

public final class FragmentPlayerIncludedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PauseAdsView pauseAdView;

    @NonNull
    public final DaznMainPlayerView playerViewIncluded;

    public FragmentPlayerIncludedBinding(@NonNull ConstraintLayout rootView,
            @NonNull PauseAdsView pauseAdView, @NonNull DaznMainPlayerView playerViewIncluded) {
        this.rootView = rootView;
        this.pauseAdView = pauseAdView;
        this.playerViewIncluded = playerViewIncluded;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerIncludedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pause_ad_view;
            // The pause ad view is looked up first. If it and the player view are both absent,
            // only the pause ad view's ID is reported.
            PauseAdsView pauseAdView = ViewBindings.findChildViewById(rootView, id);
            if (pauseAdView == null) {
                break missingId;
            }

            id = R.id.player_view_included;
            DaznMainPlayerView playerViewIncluded = ViewBindings.findChildViewById(rootView, id);
            if (playerViewIncluded == null) {
                break missingId;
            }

            // The root cast happens only after both children are found. It throws
            // ClassCastException if the included root is not a ConstraintLayout.
            return new FragmentPlayerIncludedBinding((ConstraintLayout) rootView, pauseAdView, playerViewIncluded);
        }
        // The ID still assigned to id is the one that failed; it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
