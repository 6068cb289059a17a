/*
 * Gives typed access to the views of the news fragment layout, found under a FrameLayout root: the
 * connection error view, the separator, the progress bar and the web view container. inflate
 * builds the layout and hands its root to bind. bind checks the four ids in that order and throws
 * on the first one absent, naming it; otherwise it returns a binding holding all four views.
 */
package com.beltera.theedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorView;
import com.beltera.theedit.R;
import com.beltera.theedit.R;

public final class FragmentNewsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConnectionErrorView connectionErrorView;
    @NonNull
    public final View navigationSeparator;
    @NonNull
    public final ProgressBar newsInProgress;
    @NonNull
    public final FrameLayout newsWebViewContainer;

    public FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull ConnectionErrorView connectionErrorView, @NonNull View navigationSeparator, @NonNull ProgressBar newsInProgress, @NonNull FrameLayout newsWebViewContainer) {
        this.rootView = rootView;
        this.connectionErrorView = connectionErrorView;
        this.navigationSeparator = navigationSeparator;
        this.newsInProgress = newsInProgress;
        this.newsWebViewContainer = newsWebViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here; it is attached below only on request, so bind always
        // sees the layout root.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Each failed check breaks to the code after this block, with id set to the view that was
        // not found.
        missingId: {
            id = R.id.connection_error_view;
            ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
            if (connectionErrorView == null) {
                break missingId;
            }

            id = R.id.navigation_separator;
            View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
            if (navigationSeparator == null) {
                break missingId;
            }

            id = R.id.news_in_progress;
            ProgressBar newsInProgress = ViewBindings.findChildViewById(rootView, id);
            if (newsInProgress == null) {
                break missingId;
            }

            id = R.id.news_web_view_container;
            FrameLayout newsWebViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsWebViewContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FragmentNewsBinding((FrameLayout) rootView, connectionErrorView,
                    navigationSeparator, newsInProgress, newsWebViewContainer);
        }
        // Example: if connection_error_view is absent, the first check fails and the message names
        // that id, even when the other three views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
