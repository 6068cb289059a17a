/*
 * Wraps the inflated tv_player_layout, whose single root is a FragmentContainerView, as a typed
 * field; inflate creates the view and passes it to bind, which checks and casts it.
 */
package com.beltera.tvapp.presentation.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.beltera.tvapp.presentation.player.R;

/**
 * View Binding for the tv_player_layout layout.
 * Provides inflate/bind helpers so callers don't write findViewById.
 */
public final class TvPlayerLayoutBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    /**
     * Refers to the same view as rootView because the layout root is the player container.
     */
    @NonNull
    public final FragmentContainerView tvPlayer;

    public TvPlayerLayoutBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView tvPlayer) {
        this.rootView = rootView;
        this.tvPlayer = tvPlayer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TvPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps attachment under the caller's flag.
        View root = inflater.inflate(R.layout.tv_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvPlayerLayoutBinding bind(@NonNull View rootView) {
        // Turns a null argument into a NullPointerException named after the parameter, despite the
        // @NonNull hint.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        FragmentContainerView tvPlayer = (FragmentContainerView) rootView;

        return new TvPlayerLayoutBinding((FragmentContainerView) rootView, tvPlayer);
    }
}
