/*
 * Ties the fragment_country_code_search screen to typed fields: a back button, title, divider,
 * search input field with its input layout, and a RecyclerView for the results. inflate builds the
 * tree and hands its root to bind. bind looks up the six children by ID in order and throws naming
 * the first one absent. Every field is non-null and final, so a binding returned from bind can be
 * used without null checks.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznTextInputEditText;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCountryCodeSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final View divider;

    /**
     * The list view for results; the binding only supplies it, and no adapter or layout manager is
     * set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DaznTextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final TextView title;

    public FragmentCountryCodeSearchBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView backButton, @NonNull View divider,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull DaznTextInputEditText searchEditText,
                                             @NonNull TextInputLayout searchInputLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchInputLayout = searchInputLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, possibly null, only shapes the root's layout params. With attachToParent
        // true, the root is then added through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_country_code_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountryCodeSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks to the throw after this block, with id holding the ID of the view
        // that could not be found.
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The input field and its input layout are found separately under the root, so either
            // can be the one reported missing.
            id = R.id.search_edit_text;
            DaznTextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_input_layout;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            // Checked last, so a missing title is reported only when every earlier view was found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails at this cast with ClassCastException,
            // after all lookups have succeeded.
            return new FragmentCountryCodeSearchBinding((ConstraintLayout) rootView, backButton, divider,
                    recyclerView, searchEditText, searchInputLayout, title);
        }
        // For a missing recycler_view, the message ends with the package name followed by
        // ":id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
