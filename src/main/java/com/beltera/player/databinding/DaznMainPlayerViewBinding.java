/*
 * Wraps the main player layout, which is inflated straight into a caller-supplied parent, so that
 * parent becomes the binding's root view. bind then requires a StyledPlayerView with id
 * exoplayer_view under that root and throws, naming the id, if it is absent.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;
import com.beltera.player.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * A view binding for {@code layout/dazn_main_player_view.xml}.
 */
public final class DaznMainPlayerViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final StyledPlayerView exoplayerView;

    public DaznMainPlayerViewBinding(@NonNull View rootView, @NonNull StyledPlayerView exoplayerView) {
        this.rootView = rootView;
        this.exoplayerView = exoplayerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznMainPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so parent, not a
        // separate inflated root, is what bind receives; this is why parent must be non-null.
        inflater.inflate(R.layout.dazn_main_player_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DaznMainPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to the throw below with id still set to
        // exoplayer_view.
        missingId: {
            id = R.id.exoplayer_view;
            StyledPlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
            if (exoplayerView == null) {
                break missingId;
            }

            return new DaznMainPlayerViewBinding(rootView, exoplayerView);
        }
        // Reached only through the break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
