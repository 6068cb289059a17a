/*
 * Binds the landing-page button group: a primary sign-up button, a secondary button and a tertiary
 * linkable text view, all of them required. inflate places the layout inside the given parent and
 * binds that parent as the root, so getRoot returns the caller's own container. bind resolves the
 * three children in a fixed order and stops at the first one it cannot find.
 */
package com.beltera.landingpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.landingpage.R;
import com.beltera.landingpage.R;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.api.SignUpDaznButton;

public final class LandingPageButtonsViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SignUpDaznButton landingButtonPrimary;

    @NonNull
    public final DaznFontButton landingButtonSecondary;

    @NonNull
    public final LinkableTextView landingButtonTertiary;

    public LandingPageButtonsViewBinding(@NonNull View root, @NonNull SignUpDaznButton landingButtonPrimary, @NonNull DaznFontButton landingButtonSecondary, @NonNull LinkableTextView landingButtonTertiary) {
        this.rootView = root;
        this.landingButtonPrimary = landingButtonPrimary;
        this.landingButtonSecondary = landingButtonSecondary;
        this.landingButtonTertiary = landingButtonTertiary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LandingPageButtonsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent cannot be null, because the layout has nowhere else to attach and there would be
        // no root to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.landing_page_buttons_view, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static LandingPageButtonsViewBinding bind(@NonNull View rootView) {
        // Lookups run primary, then secondary, then tertiary. Each cast throws ClassCastException
        // if the view under that ID has another type, and a null result skips the remaining
        // lookups and falls through to the error.
        int id = R.id.landing_button_primary;
        SignUpDaznButton landingButtonPrimary = (SignUpDaznButton) ViewBindings.findChildViewById(rootView, id);
        if (landingButtonPrimary != null) {
            id = R.id.landing_button_secondary;
            DaznFontButton landingButtonSecondary = (DaznFontButton) ViewBindings.findChildViewById(rootView, id);
            if (landingButtonSecondary != null) {
                id = R.id.landing_button_tertiary;
                LinkableTextView landingButtonTertiary = (LinkableTextView) ViewBindings.findChildViewById(rootView, id);
                if (landingButtonTertiary != null) {
                    return new LandingPageButtonsViewBinding(rootView, landingButtonPrimary, landingButtonSecondary, landingButtonTertiary);
                }
            }
        }

        // Only reached after a failed lookup. id names that view, for example
        // landing_button_tertiary when only the last button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
