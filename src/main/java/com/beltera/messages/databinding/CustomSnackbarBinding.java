/*
 * Binds the custom snackbar layout: an alert icon, title and description text, a call-to-action
 * text view and a vertical line view, all of them required. inflate adds the layout into the
 * supplied parent and binds that parent, so the caller's container is the root and must exist
 * before inflation. bind resolves the five children in order and throws on the first missing ID.
 */
package com.beltera.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.messages.R;
import com.beltera.messages.R;

public final class CustomSnackbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView alertIcon;

    @NonNull
    public final AppCompatTextView ctaButton;

    @NonNull
    public final AppCompatTextView snackBarDescTextview;

    @NonNull
    public final AppCompatTextView snackBarTitleTextview;

    @NonNull
    public final View verticalLine;

    public CustomSnackbarBinding(@NonNull View root, @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView ctaButton, @NonNull AppCompatTextView snackBarDescTextview, @NonNull AppCompatTextView snackBarTitleTextview, @NonNull View verticalLine) {
        this.rootView = root;
        this.alertIcon = alertIcon;
        this.ctaButton = ctaButton;
        this.snackBarDescTextview = snackBarDescTextview;
        this.snackBarTitleTextview = snackBarTitleTextview;
        this.verticalLine = verticalLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is refused with a NullPointerException whose message is the word parent,
        // since the layout is merged straight into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The inflater's return value is dropped because, once the views are attached, it is
            // the parent itself, which bind receives directly.
            inflater.inflate(R.layout.custom_snackbar, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static CustomSnackbarBinding bind(@NonNull View rootView) {
        // Lookup order is icon, call-to-action, description, title, line. id tracks the current
        // lookup, so a missing title makes the error name snack_bar_title_textview even though the
        // description was found first.
        int id = R.id.alert_icon;
        AppCompatImageView alertIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (alertIcon != null) {
            id = R.id.cta_button;
            AppCompatTextView ctaButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctaButton != null) {
                id = R.id.snack_bar_desc_textview;
                AppCompatTextView snackBarDescTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (snackBarDescTextview != null) {
                    id = R.id.snack_bar_title_textview;
                    AppCompatTextView snackBarTitleTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (snackBarTitleTextview != null) {
                        id = R.id.vertical_line;
                        // The line is held as a plain View, so no cast can fail for it.
                        View verticalLine = ViewBindings.findChildViewById(rootView, id);
                        if (verticalLine != null) {
                            return new CustomSnackbarBinding(rootView, alertIcon, ctaButton, snackBarDescTextview, snackBarTitleTextview, verticalLine);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
