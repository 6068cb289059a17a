/*
 * Inflates and binds a fixture player screen whose FrameLayout root wraps one included player
 * layout. bind finds that included view by ID and builds its nested binding, so callers reach the
 * pause-ad and player views through fragmentPlayerIncluded. Construction fails with a
 * NullPointerException if the included view, or any view it must contain, is absent.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;
import com.beltera.player.R;

public final class FragmentPlayerFixtureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Nested binding over the included layout. Its own root is the included view, not rootView.
     */
    @NonNull
    public final FragmentPlayerIncludedBinding fragmentPlayerIncluded;

    public FragmentPlayerFixtureBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentPlayerIncludedBinding fragmentPlayerIncluded) {
        this.rootView = rootView;
        this.fragmentPlayerIncluded = fragmentPlayerIncluded;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerFixtureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned root as the inflated FrameLayout. Attaching
        // happens only through the flag below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_player_fixture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerFixtureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_player_included;
            View fragmentPlayerIncluded = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlayerIncluded == null) {
                break missingId;
            }
            // The nested bind checks the included view's own children. It can throw its own
            // missing-view error, for instance for the pause ad view, even after this lookup
            // succeeded.
            FragmentPlayerIncludedBinding binding_fragmentPlayerIncluded = FragmentPlayerIncludedBinding.bind(fragmentPlayerIncluded);

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentPlayerFixtureBinding((FrameLayout) rootView, binding_fragmentPlayerIncluded);
        }
        // Only the included view's ID can reach here, since it is the one lookup made in this
        // method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
