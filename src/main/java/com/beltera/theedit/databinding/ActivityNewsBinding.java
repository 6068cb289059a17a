/*
 * Gives typed access to the views of the news activity layout. inflate builds the layout and
 * passes its root to bind. bind looks up the toolbar, the fragment container, the back button
 * image and the title text by id in that order, and builds the binding only when every one is
 * found. On the first missing view it throws, naming that id. getRoot returns the top-level
 * ConstraintLayout, which the layout's root must be.
 */
package com.beltera.theedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.theedit.R;
import com.beltera.theedit.R;

public final class ActivityNewsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout activityNewsToolbar;
    @NonNull
    public final FragmentContainerView newsFragmentContainer;
    @NonNull
    public final ImageView toolbarBackButtonImageView;
    @NonNull
    public final TextView toolbarTitleTextView;

    public ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout activityNewsToolbar, @NonNull FragmentContainerView newsFragmentContainer, @NonNull ImageView toolbarBackButtonImageView, @NonNull TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.activityNewsToolbar = activityNewsToolbar;
        this.newsFragmentContainer = newsFragmentContainer;
        this.toolbarBackButtonImageView = toolbarBackButtonImageView;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root takes no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root instead of
        // the parent, so bind always receives the root; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // A break leaves this block early and skips the constructor, while id still holds the
        // lookup that failed.
        missingId: {
            id = R.id.activity_news_toolbar;
            ConstraintLayout activityNewsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityNewsToolbar == null) {
                break missingId;
            }

            id = R.id.news_fragment_container;
            FragmentContainerView newsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button_image_view;
            ImageView toolbarBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButtonImageView == null) {
                break missingId;
            }

            id = R.id.toolbar_title_text_view;
            TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityNewsBinding((ConstraintLayout) rootView, activityNewsToolbar,
                    newsFragmentContainer, toolbarBackButtonImageView, toolbarTitleTextView);
        }
        // Example: if the toolbar, container and back button are found but the title is not, id
        // holds R.id.toolbar_title_text_view and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
