/*
 * Wraps the regular mini player header layout, whose root is a RegularMiniPlayerHeaderView, in a
 * binding that exposes only that root. inflate creates the root unattached, optionally adds it to
 * the parent, then calls bind, which checks the view for null and casts it to the header view
 * type.
 */
package com.beltera.chromecast.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.chromecast.implementation.R;
import com.beltera.chromecast.implementation.view.RegularMiniPlayerHeaderView;

/**
 * Binding for the regular mini player header layout: its root is the header view, which inflates its
 * own children.
 */
public final class MiniPlayerRegularHeaderBinding implements ViewBinding {
    /**
     * The single field, because the header view manages its own children.
     */
    @NonNull
    public final RegularMiniPlayerHeaderView rootView;

    public MiniPlayerRegularHeaderBinding(@NonNull RegularMiniPlayerHeaderView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RegularMiniPlayerHeaderView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MiniPlayerRegularHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the inflated root and uses parent only for
        // layout params.
        View root = inflater.inflate(R.layout.mini_player_regular_header, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniPlayerRegularHeaderBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Any root other than a RegularMiniPlayerHeaderView throws ClassCastException here.
            return new MiniPlayerRegularHeaderBinding((RegularMiniPlayerHeaderView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
