/*
 * Ties a country indicator card to typed fields. The card shows a current-country group
 * (container, title, text, icon), a home-country group (container, title, text), a globe icon and
 * a right icon. There is no inflate here, only bind, so callers inflate or include the layout
 * elsewhere and pass in a view whose root is a MaterialCardView. bind finds all nine children by
 * ID in a fixed order and throws naming the first one that is missing. All fields are final and
 * fixed at construction.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.card.MaterialCardView;

public final class CountryIndicatorLayoutBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to MaterialCardView; it is the only field that is not
     * looked up.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final DaznFontTextView currentCountry;

    /**
     * A separate field from the text and title inside it; each is found directly under the card,
     * not under this container.
     */
    @NonNull
    public final ConstraintLayout currentCountryContainer;

    @NonNull
    public final AppCompatImageView currentCountryIcon;

    @NonNull
    public final DaznFontTextView currentCountryTitle;

    @NonNull
    public final AppCompatImageView globeIcon;

    @NonNull
    public final DaznFontTextView homeCountry;

    /**
     * Like the current-country container, found on its own and independent of its title and text
     * lookups.
     */
    @NonNull
    public final ConstraintLayout homeCountryContainer;

    @NonNull
    public final DaznFontTextView homeCountryTitle;

    @NonNull
    public final AppCompatImageView rightIcon;

    public CountryIndicatorLayoutBinding(@NonNull MaterialCardView rootView,
                                          @NonNull DaznFontTextView currentCountry,
                                          @NonNull ConstraintLayout currentCountryContainer,
                                          @NonNull AppCompatImageView currentCountryIcon,
                                          @NonNull DaznFontTextView currentCountryTitle,
                                          @NonNull AppCompatImageView globeIcon,
                                          @NonNull DaznFontTextView homeCountry,
                                          @NonNull ConstraintLayout homeCountryContainer,
                                          @NonNull DaznFontTextView homeCountryTitle,
                                          @NonNull AppCompatImageView rightIcon) {
        this.rootView = rootView;
        this.currentCountry = currentCountry;
        this.currentCountryContainer = currentCountryContainer;
        this.currentCountryIcon = currentCountryIcon;
        this.currentCountryTitle = currentCountryTitle;
        this.globeIcon = globeIcon;
        this.homeCountry = homeCountry;
        this.homeCountryContainer = homeCountryContainer;
        this.homeCountryTitle = homeCountryTitle;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The only way to get an instance. The root must already contain every child listed below,
     * because any absent ID ends in a NullPointerException rather than a partly filled binding.
     */
    @NonNull
    public static CountryIndicatorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which ID is reported when several are absent. For
        // example, if both globe_icon and right_icon are missing, the message names globe_icon,
        // because it is checked first.
        missingId: {
            id = R.id.current_country;
            DaznFontTextView currentCountry = ViewBindings.findChildViewById(rootView, id);
            if (currentCountry == null) {
                break missingId;
            }

            id = R.id.current_country_container;
            // Typed lookup: the result is assigned as a ConstraintLayout, so a view of another
            // type under this ID fails with ClassCastException rather than the missing-ID message.
            ConstraintLayout currentCountryContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentCountryContainer == null) {
                break missingId;
            }

            id = R.id.current_country_icon;
            AppCompatImageView currentCountryIcon = ViewBindings.findChildViewById(rootView, id);
            if (currentCountryIcon == null) {
                break missingId;
            }

            id = R.id.current_country_title;
            DaznFontTextView currentCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentCountryTitle == null) {
                break missingId;
            }

            id = R.id.globe_icon;
            AppCompatImageView globeIcon = ViewBindings.findChildViewById(rootView, id);
            if (globeIcon == null) {
                break missingId;
            }

            id = R.id.home_country;
            DaznFontTextView homeCountry = ViewBindings.findChildViewById(rootView, id);
            if (homeCountry == null) {
                break missingId;
            }

            id = R.id.home_country_container;
            ConstraintLayout homeCountryContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeCountryContainer == null) {
                break missingId;
            }

            id = R.id.home_country_title;
            DaznFontTextView homeCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeCountryTitle == null) {
                break missingId;
            }

            id = R.id.right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // This cast runs only after all nine lookups succeed. A root that is not a
            // MaterialCardView fails here with ClassCastException.
            return new CountryIndicatorLayoutBinding((MaterialCardView) rootView, currentCountry,
                    currentCountryContainer, currentCountryIcon, currentCountryTitle, globeIcon,
                    homeCountry, homeCountryContainer, homeCountryTitle, rightIcon);
        }
        // The resource name comes from the root's resources, giving the full name of the failed ID
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
