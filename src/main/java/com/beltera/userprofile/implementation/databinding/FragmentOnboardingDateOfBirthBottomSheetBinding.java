/*
 * Binds the date-of-birth bottom sheet layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id, wraps the buttons and progress sub-layouts in their own bindings, and builds an instance
 * holding them all. If any child is absent, binding stops with a NullPointerException naming that
 * id, so callers get either every field filled or no object.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.screens.completeprofile.view.radiogroup.OnboardingRadioGroup;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOnboardingDateOfBirthBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Holds a nested binding for the buttons sub-layout rather than the raw view; bind builds it
     * from the view found at buttons_layout.
     */
    @NonNull
    public final OnboardingBottomSheetButtonsLayoutBinding buttonsLayout;

    @NonNull
    public final DaznFontTextView dateOfBirthTitle;

    /**
     * Also a nested binding, built by bind from the view found at progress_layout.
     */
    @NonNull
    public final OnboardingBottomSheetProgressLayoutBinding progressLayout;

    @NonNull
    public final OnboardingRadioGroup radioGroup;

    @NonNull
    public final View spacePlace;

    /**
     * This is the same object as rootView, because bind fills it by casting the root, so changes
     * made through either field affect one card.
     */
    @NonNull
    public final MaterialCardView startWatching;

    public FragmentOnboardingDateOfBirthBottomSheetBinding(@NonNull MaterialCardView rootView,
                                                           @NonNull OnboardingBottomSheetButtonsLayoutBinding buttonsLayout,
                                                           @NonNull DaznFontTextView dateOfBirthTitle,
                                                           @NonNull OnboardingBottomSheetProgressLayoutBinding progressLayout,
                                                           @NonNull OnboardingRadioGroup radioGroup, @NonNull View spacePlace,
                                                           @NonNull MaterialCardView startWatching) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.dateOfBirthTitle = dateOfBirthTitle;
        this.progressLayout = progressLayout;
        this.radioGroup = radioGroup;
        this.spacePlace = spacePlace;
        this.startWatching = startWatching;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingDateOfBirthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the inflated card itself; parent
        // only supplies layout params. Attaching is done by hand below, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_date_of_birth_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingDateOfBirthBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks run in field order. If both buttons_layout and radio_group are absent, the
            // exception names buttons_layout.
            id = R.id.buttons_layout;
            View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            // The sub-binding is built straight after its view is found, before the later lookups
            // run, and its own bind works on that view.
            OnboardingBottomSheetButtonsLayoutBinding buttonsLayoutBinding = OnboardingBottomSheetButtonsLayoutBinding.bind(buttonsLayout);

            id = R.id.date_of_birth_title;
            DaznFontTextView dateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthTitle == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            OnboardingBottomSheetProgressLayoutBinding progressLayoutBinding = OnboardingBottomSheetProgressLayoutBinding.bind(progressLayout);

            id = R.id.radio_group;
            // The target type is inferred from the variable, so a view of some other class at
            // radio_group fails with ClassCastException rather than breaking out.
            OnboardingRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.space_place;
            View spacePlace = ViewBindings.findChildViewById(rootView, id);
            if (spacePlace == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView fails here with ClassCastException, not with
            // the missing-view exception.
            MaterialCardView startWatching = (MaterialCardView) rootView;

            return new FragmentOnboardingDateOfBirthBottomSheetBinding((MaterialCardView) rootView, buttonsLayoutBinding,
                    dateOfBirthTitle, progressLayoutBinding, radioGroup, spacePlace, startWatching);
        }
        // getResourceName returns the qualified package:type/entry form, so a missing space_place
        // gives a message ending in ":id/space_place".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
