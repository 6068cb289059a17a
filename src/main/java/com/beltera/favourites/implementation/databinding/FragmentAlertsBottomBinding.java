/*
 * Wraps a layout whose root is itself a FrameLayout, exposed both as rootView and as
 * navHostAlerts. inflate creates the layout and bind casts its root. No child views are looked up,
 * so binding fails only on a null root or one that is not a FrameLayout.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.favourites.implementation.R;

public final class FragmentAlertsBottomBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout navHostAlerts;

    public FragmentAlertsBottomBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout
    ) {
        this.rootView = rootView;
        this.navHostAlerts = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_alerts_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertsBottomBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would give a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        FrameLayout navHostAlerts = (FrameLayout) rootView;

        return new FragmentAlertsBottomBinding(
                (FrameLayout) rootView,
                navHostAlerts
        );
    }
}
