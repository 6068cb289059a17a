/*
 * Binds the activity layout to typed fields. inflate builds the view tree, then bind finds the one
 * required FragmentContainerView child and keeps it with the ConstraintLayout root in final
 * fields, throwing if the child is absent.
 */
package com.beltera.safemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.safemode.R;
import com.beltera.safemode.R;

public final class ActivitySafeModeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView safeModeNavHostFragment;

    public ActivitySafeModeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FragmentContainerView safeModeNavHostFragment) {
        this.rootView = rootView;
        this.safeModeNavHostFragment = safeModeNavHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafeModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters from the layout file are dropped and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent's layout
        // parameters, and the root is then added by hand, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_safe_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafeModeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before the lookup so that, when the lookup returns null, the break leaves id
        // naming the missing view for the message below.
        missingId: {
            id = R.id.safe_mode_nav_host_fragment;
            FragmentContainerView safeModeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (safeModeNavHostFragment == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySafeModeBinding((ConstraintLayout) rootView, safeModeNavHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
