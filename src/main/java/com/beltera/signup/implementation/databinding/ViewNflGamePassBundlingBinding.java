/*
 * Holds direct references to the views of a bundle-offer section laid out in a ConstraintLayout,
 * so callers reach each view through a field instead of repeated lookups. bind is the entry point.
 * It looks up seven required children by id in a fixed order and calls the constructor only when
 * all of them are found; the constructor stores them with the root. getRoot hands back that same
 * root, and because the fields are final a binding stays tied to the one view tree it was built
 * from.
 */
package com.beltera.signup.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

public final class ViewNflGamePassBundlingBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind obtains it by casting the view it
     * was given.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final DaznFontTextView includedNflCost;
    @NonNull
    public final AppCompatCheckBox nflBundleCheckBox;
    @NonNull
    public final AppCompatImageView nflBundleSectionIcon;
    @NonNull
    public final View nflBundleSectionSeparator;
    @NonNull
    public final DaznFontTextView nflDescription;
    @NonNull
    public final AppCompatImageView nflLogo;
    @NonNull
    public final DaznFontTextView nflTitle;

    public ViewNflGamePassBundlingBinding(@NonNull ConstraintLayout rootView, @NonNull DaznFontTextView includedNflCost, @NonNull AppCompatCheckBox nflBundleCheckBox, @NonNull AppCompatImageView nflBundleSectionIcon, @NonNull View nflBundleSectionSeparator, @NonNull DaznFontTextView nflDescription, @NonNull AppCompatImageView nflLogo, @NonNull DaznFontTextView nflTitle) {
        this.rootView = rootView;
        this.includedNflCost = includedNflCost;
        this.nflBundleCheckBox = nflBundleCheckBox;
        this.nflBundleSectionIcon = nflBundleSectionIcon;
        this.nflBundleSectionSeparator = nflBundleSectionSeparator;
        this.nflDescription = nflDescription;
        this.nflLogo = nflLogo;
        this.nflTitle = nflTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewNflGamePassBundlingBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that it still holds the failing id when a lookup
        // returns null. For example, a missing check box leaves R.id.nfl_bundle_check_box in id,
        // and the message ends with its resource name.
        int id = R.id.included_nfl_cost;
        // A child with this id but a different class makes the cast throw ClassCastException
        // rather than take the null path.
        DaznFontTextView includedNflCost = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (includedNflCost != null) {
            id = R.id.nfl_bundle_check_box;
            AppCompatCheckBox nflBundleCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (nflBundleCheckBox != null) {
                id = R.id.nfl_bundle_section_icon;
                AppCompatImageView nflBundleSectionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (nflBundleSectionIcon != null) {
                    id = R.id.nfl_bundle_section_separator;
                    View nflBundleSectionSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (nflBundleSectionSeparator != null) {
                        id = R.id.nfl_description;
                        DaznFontTextView nflDescription = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (nflDescription != null) {
                            id = R.id.nfl_logo;
                            AppCompatImageView nflLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (nflLogo != null) {
                                id = R.id.nfl_title;
                                DaznFontTextView nflTitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (nflTitle != null) {
                                    // Reached only when all seven lookups succeeded; the cast to
                                    // ConstraintLayout throws if bind was handed a root of another
                                    // type.
                                    return new ViewNflGamePassBundlingBinding((ConstraintLayout)rootView, includedNflCost, nflBundleCheckBox, nflBundleSectionIcon, nflBundleSectionSeparator, nflDescription, nflLogo, nflTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null lookup falls out of the nested ifs to here, and lookups after the failed one
        // are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
