/*
 * Inflates and binds the regular player screen. Its FrameLayout root wraps the same included
 * player layout as the fixture screen, using a different layout resource. bind finds the included
 * view by ID and builds its nested binding, which exposes the pause-ad and player views. A missing
 * included view, or a child missing inside it, ends construction with a NullPointerException
 * naming that view.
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

public final class FragmentPlayerRegularBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed access to the included layout's children. Its getRoot is the included view, a child of
     * rootView.
     */
    @NonNull
    public final FragmentPlayerIncludedBinding fragmentPlayerIncluded;

    public FragmentPlayerRegularBinding(@NonNull FrameLayout rootView,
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
    public static FragmentPlayerRegularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only provides layout params. The view is added below
        // only when the flag is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_player_regular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerRegularBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_player_included;
            View fragmentPlayerIncluded = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlayerIncluded == null) {
                break missingId;
            }
            // The nested bind runs a second round of ID checks over the included view. A failure
            // there throws from inside this call with that layout's missing ID.
            FragmentPlayerIncludedBinding binding_fragmentPlayerIncluded = FragmentPlayerIncludedBinding.bind(fragmentPlayerIncluded);

            // The root must be a FrameLayout; any other type throws ClassCastException here.
            return new FragmentPlayerRegularBinding((FrameLayout) rootView, binding_fragmentPlayerIncluded);
        }
        // The ID reported here can only be that of the included view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
