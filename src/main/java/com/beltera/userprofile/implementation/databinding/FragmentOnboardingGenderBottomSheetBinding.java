/*
 * Binds the gender bottom sheet layout to typed view references. inflate creates the view tree and
 * passes its root to bind. bind resolves five required children in a fixed order, turns the
 * buttons and progress sub-layouts into nested bindings, and reuses the root card as
 * startWatching. The first missing child aborts binding with a NullPointerException that carries
 * its resource name.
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

public final class FragmentOnboardingGenderBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * A nested binding, not a view; bind creates it from whatever view sits at buttons_layout.
     */
    @NonNull
    public final OnboardingBottomSheetButtonsLayoutBinding buttonsLayout;

    @NonNull
    public final DaznFontTextView genderTitle;

    /**
     * Typed as a plain View, so any caller that needs its concrete widget class must cast it.
     */
    @NonNull
    public final View inputLayout;

    @NonNull
    public final OnboardingBottomSheetProgressLayoutBinding progressLayout;

    @NonNull
    public final OnboardingRadioGroup radioGroup;

    /**
     * The same instance as rootView, since bind obtains it by casting the root and not by an id
     * lookup.
     */
    @NonNull
    public final MaterialCardView startWatching;

    public FragmentOnboardingGenderBottomSheetBinding(@NonNull MaterialCardView rootView,
                                                      @NonNull OnboardingBottomSheetButtonsLayoutBinding buttonsLayout,
                                                      @NonNull DaznFontTextView genderTitle, @NonNull View inputLayout,
                                                      @NonNull OnboardingBottomSheetProgressLayoutBinding progressLayout,
                                                      @NonNull OnboardingRadioGroup radioGroup,
                                                      @NonNull MaterialCardView startWatching) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.genderTitle = genderTitle;
        this.inputLayout = inputLayout;
        this.progressLayout = progressLayout;
        this.radioGroup = radioGroup;
        this.startWatching = startWatching;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the card itself; if
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_onboarding_gender_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingGenderBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, so when both gender_title and input_layout are missing,
            // only gender_title is reported.
            id = R.id.buttons_layout;
            View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            // Built before the remaining lookups; any failure inside the nested bind surfaces from
            // this call.
            OnboardingBottomSheetButtonsLayoutBinding buttonsLayoutBinding = OnboardingBottomSheetButtonsLayoutBinding.bind(buttonsLayout);

            id = R.id.gender_title;
            // The target type is taken from the variable, so a view of a different class at
            // gender_title throws ClassCastException instead of breaking out.
            DaznFontTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
            if (genderTitle == null) {
                break missingId;
            }

            id = R.id.input_layout;
            View inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            OnboardingBottomSheetProgressLayoutBinding progressLayoutBinding = OnboardingBottomSheetProgressLayoutBinding.bind(progressLayout);

            id = R.id.radio_group;
            OnboardingRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here, after all the
            // id checks have passed.
            MaterialCardView startWatching = (MaterialCardView) rootView;

            return new FragmentOnboardingGenderBottomSheetBinding((MaterialCardView) rootView, buttonsLayoutBinding,
                    genderTitle, inputLayout, progressLayoutBinding, radioGroup, startWatching);
        }
        // The name is in package:type/entry form, for example a missing radio_group yields a
        // message ending in ":id/radio_group".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
