/*
 * Wraps the fixture mini player header layout, whose root is a FixtureMiniPlayerHeaderView, in a
 * binding that exposes only that root. inflate builds the layout unattached, adds it to the parent
 * if asked, and passes it to bind, which casts it to the header view type.
 */
package com.beltera.chromecast.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.chromecast.implementation.R;
import com.beltera.chromecast.implementation.view.FixtureMiniPlayerHeaderView;

/**
 * Binding for the fixture mini player header layout: its root is the header view, which inflates its
 * own children.
 */
public final class MiniPlayerFixtureHeaderBinding implements ViewBinding {
    /**
     * The only reference held: the header view finds or creates its children itself, so the
     * binding has no child fields.
     */
    @NonNull
    public final FixtureMiniPlayerHeaderView rootView;

    public MiniPlayerFixtureHeaderBinding(@NonNull FixtureMiniPlayerHeaderView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FixtureMiniPlayerHeaderView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MiniPlayerFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the layout params, but returns
        // the new root instead of parent.
        View root = inflater.inflate(R.layout.mini_player_fixture_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniPlayerFixtureHeaderBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Throws ClassCastException for any view that is not a FixtureMiniPlayerHeaderView.
            return new MiniPlayerFixtureHeaderBinding((FixtureMiniPlayerHeaderView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
