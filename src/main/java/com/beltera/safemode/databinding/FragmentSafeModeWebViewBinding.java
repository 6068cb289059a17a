/*
 * Binds the web-view screen layout. inflate builds the view tree and bind resolves five required
 * children under the ConstraintLayout root: a progress bar, a refresh button and three frame
 * containers. bind stops at the first child that is absent. The holder stores them in final fields
 * set once by the constructor and exposes the root twice, as rootView and as webViewRoot.
 */
package com.beltera.safemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.safemode.R;
import com.beltera.safemode.R;

public final class FragmentSafeModeWebViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fullScreenContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton refresh;

    @NonNull
    public final FrameLayout refreshContainer;

    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout webViewRoot;

    public FragmentSafeModeWebViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout fullScreenContainer, @NonNull ProgressBar progressBar,
                                          @NonNull AppCompatImageButton refresh, @NonNull FrameLayout refreshContainer,
                                          @NonNull FrameLayout webViewContainer, @NonNull ConstraintLayout webViewRoot) {
        this.rootView = rootView;
        this.fullScreenContainer = fullScreenContainer;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.refreshContainer = refreshContainer;
        this.webViewContainer = webViewContainer;
        this.webViewRoot = webViewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSafeModeWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root takes parent's layout parameters,
        // then added by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_safe_mode_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSafeModeWebViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run full_screen_container, progress_bar, refresh, refresh_container,
        // web_view_container, and each sets id first. If both refresh and web_view_container are
        // missing, the block is left at refresh and only refresh is reported.
        missingId: {
            id = R.id.full_screen_container;
            FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            AppCompatImageButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_container;
            FrameLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // No lookup is made for this field, so it can never be missing; a root of another type
            // throws ClassCastException at this cast.
            ConstraintLayout webViewRoot = (ConstraintLayout) rootView;

            return new FragmentSafeModeWebViewBinding((ConstraintLayout) rootView, fullScreenContainer,
                    progressBar, refresh, refreshContainer, webViewContainer, webViewRoot);
        }
        // getResourceName turns the stored id into its full package:type/entry name, so the
        // example above reports a name ending in id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
