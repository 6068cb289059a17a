/*
 * Binds the safe-mode web view layout to typed fields. inflate() inflates the layout without
 * attaching it, adds it to the parent if asked, then hands the root to bind(). bind() looks up
 * three required children by ID and fails with the name of the first one that is absent. The root
 * ConstraintLayout itself fills both rootView and webViewRoot.
 */
package com.beltera.tvapp.presentation.safemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.tvapp.presentation.safemode.R;
import com.beltera.tvapp.presentation.safemode.R;

public final class TvfragmentSafeModeWebViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fullScreenContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Same object as rootView: bind passes the cast root view for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout webViewRoot;

    public TvfragmentSafeModeWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fullScreenContainer, @NonNull ProgressBar progressBar, @NonNull FrameLayout webViewContainer, @NonNull ConstraintLayout webViewRoot) {
        this.rootView = rootView;
        this.fullScreenContainer = fullScreenContainer;
        this.progressBar = progressBar;
        this.webViewContainer = webViewContainer;
        this.webViewRoot = webViewRoot;
    }

    @NonNull
    public static TvfragmentSafeModeWebViewBinding bind(@NonNull View view) {
        // id records the ID being looked up, so the error names the first view that was missing.
        int id = R.id.full_screen_container;
        // A null from any lookup skips the remaining ones and falls through to the throw below.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.full_screen_container);
        if (frameLayout != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.web_view_container;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.web_view_container);
                if (frameLayout2 != null) {
                    // The root is not looked up by ID; this cast expects the layout's top view to
                    // be a ConstraintLayout and throws ClassCastException otherwise.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new TvfragmentSafeModeWebViewBinding(constraintLayout, frameLayout, progressBar, frameLayout2, constraintLayout);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if progress_bar is missing, id
        // was already set to R.id.progress_bar, so getResourceName reports that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TvfragmentSafeModeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view while still letting the parent
        // supply layout params for root.
        View root = inflater.inflate(R.layout.tvfragment_safe_mode_web_view, parent, false);
        // When attachToParent is true parent must be non-null, or addView throws despite the @Nullable
        // parameter.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
