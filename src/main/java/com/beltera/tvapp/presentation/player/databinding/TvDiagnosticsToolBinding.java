/*
 * Wraps the inflated tv_diagnostics_tool layout, whose root view is itself a
 * FragmentContainerView, in a binding object; inflate builds the view and hands it to bind, which
 * casts the root and stores it in both fields.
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
 * View Binding for the tv_diagnostics_tool layout.
 * Provides inflate/bind helpers so callers don't write findViewById.
 */
public final class TvDiagnosticsToolBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    /**
     * Same object as rootView, since the layout's root is the diagnostics container.
     */
    @NonNull
    public final FragmentContainerView tvDiagnosticsTool;

    public TvDiagnosticsToolBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView tvDiagnosticsTool) {
        this.rootView = rootView;
        this.tvDiagnosticsTool = tvDiagnosticsTool;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TvDiagnosticsToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachment is decided only by the flag below.
        View root = inflater.inflate(R.layout.tv_diagnostics_tool, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvDiagnosticsToolBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a FragmentContainerView.
        FragmentContainerView tvDiagnosticsTool = (FragmentContainerView) rootView;

        return new TvDiagnosticsToolBinding((FragmentContainerView) rootView, tvDiagnosticsTool);
    }
}
