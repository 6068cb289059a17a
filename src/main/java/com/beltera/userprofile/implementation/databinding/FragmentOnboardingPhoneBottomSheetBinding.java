/*
 * Binds the phone bottom sheet layout to typed view references. inflate creates the view tree,
 * then bind resolves fourteen required children by id, one after another. The buttons and progress
 * sub-layouts become nested bindings, and the root card doubles as startWatching. Binding succeeds
 * only when every lookup finds a view. The first absent id ends it with a NullPointerException
 * carrying that id's resource name, and no partially filled instance is ever returned.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.font.api.ui.view.DaznTextInputEditText;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOnboardingPhoneBottomSheetBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * A nested binding, not a view, created by bind from the view at buttons_layout.
     */
    @NonNull
    public final OnboardingBottomSheetButtonsLayoutBinding buttonsLayout;

    @NonNull
    public final LinearLayout countryCodeLayout;

    @NonNull
    public final DaznFontTextView invalidCredentials;

    @NonNull
    public final DaznFontTextView phoneCountryCode;

    @NonNull
    public final AppCompatImageView phoneFlag;

    /**
     * The edit text and its surrounding TextInputLayout come from two separate ids, and both are
     * required.
     */
    @NonNull
    public final DaznTextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final LinearLayout phoneParent;

    @NonNull
    public final AppCompatImageView phoneSelectorIcon;

    @NonNull
    public final DaznFontTextView phoneTitle;

    /**
     * Also a nested binding, created from the view at progress_layout.
     */
    @NonNull
    public final OnboardingBottomSheetProgressLayoutBinding progressLayout;

    @NonNull
    public final DaznFontTextView smsDescription;

    @NonNull
    public final LinearLayout smsLayout;

    /**
     * A SwitchCompat looked up at sms_switch; a view of any other class there makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final SwitchCompat smsSwitch;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View spacePlace;

    /**
     * The same object as rootView; bind takes it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final CardView startWatching;

    /**
     * Stores references only and runs no lookups or checks, so code calling it directly must pass
     * views that already match the layout.
     */
    public FragmentOnboardingPhoneBottomSheetBinding(@NonNull CardView rootView,
                                                     @NonNull OnboardingBottomSheetButtonsLayoutBinding buttonsLayout,
                                                     @NonNull LinearLayout countryCodeLayout,
                                                     @NonNull DaznFontTextView invalidCredentials,
                                                     @NonNull DaznFontTextView phoneCountryCode,
                                                     @NonNull AppCompatImageView phoneFlag,
                                                     @NonNull DaznTextInputEditText phoneInput,
                                                     @NonNull TextInputLayout phoneInputLayout,
                                                     @NonNull LinearLayout phoneParent,
                                                     @NonNull AppCompatImageView phoneSelectorIcon,
                                                     @NonNull DaznFontTextView phoneTitle,
                                                     @NonNull OnboardingBottomSheetProgressLayoutBinding progressLayout,
                                                     @NonNull DaznFontTextView smsDescription,
                                                     @NonNull LinearLayout smsLayout,
                                                     @NonNull SwitchCompat smsSwitch, @NonNull View spacePlace,
                                                     @NonNull CardView startWatching) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.countryCodeLayout = countryCodeLayout;
        this.invalidCredentials = invalidCredentials;
        this.phoneCountryCode = phoneCountryCode;
        this.phoneFlag = phoneFlag;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneParent = phoneParent;
        this.phoneSelectorIcon = phoneSelectorIcon;
        this.phoneTitle = phoneTitle;
        this.progressLayout = progressLayout;
        this.smsDescription = smsDescription;
        this.smsLayout = smsLayout;
        this.smsSwitch = smsSwitch;
        this.spacePlace = spacePlace;
        this.startWatching = startWatching;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the card itself is returned; when attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_onboarding_phone_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingPhoneBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, so with buttons_layout and sms_switch both missing, the
            // message names buttons_layout.
            id = R.id.buttons_layout;
            View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            // The sub-binding is built immediately, before the remaining thirteen lookups run.
            OnboardingBottomSheetButtonsLayoutBinding buttonsLayoutBinding = OnboardingBottomSheetButtonsLayoutBinding.bind(buttonsLayout);

            id = R.id.country_code_layout;
            // Each assignment infers the view class from its variable, so a mismatched class at an
            // id throws ClassCastException instead of breaking out with that id.
            LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeLayout == null) {
                break missingId;
            }

            id = R.id.invalid_credentials;
            DaznFontTextView invalidCredentials = ViewBindings.findChildViewById(rootView, id);
            if (invalidCredentials == null) {
                break missingId;
            }

            id = R.id.phone_country_code;
            DaznFontTextView phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCode == null) {
                break missingId;
            }

            id = R.id.phone_flag;
            AppCompatImageView phoneFlag = ViewBindings.findChildViewById(rootView, id);
            if (phoneFlag == null) {
                break missingId;
            }

            id = R.id.phone_input;
            // phone_input and phone_input_layout are resolved independently from the root, and a
            // missing one of either is reported under its own id.
            DaznTextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phone_parent;
            LinearLayout phoneParent = ViewBindings.findChildViewById(rootView, id);
            if (phoneParent == null) {
                break missingId;
            }

            id = R.id.phone_selector_icon;
            AppCompatImageView phoneSelectorIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneSelectorIcon == null) {
                break missingId;
            }

            id = R.id.phone_title;
            DaznFontTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // The progress sub-binding is built here, after the ten lookups before it have
            // succeeded.
            OnboardingBottomSheetProgressLayoutBinding progressLayoutBinding = OnboardingBottomSheetProgressLayoutBinding.bind(progressLayout);

            id = R.id.sms_description;
            DaznFontTextView smsDescription = ViewBindings.findChildViewById(rootView, id);
            if (smsDescription == null) {
                break missingId;
            }

            id = R.id.sms_layout;
            LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsLayout == null) {
                break missingId;
            }

            id = R.id.sms_switch;
            SwitchCompat smsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (smsSwitch == null) {
                break missingId;
            }

            id = R.id.space_place;
            View spacePlace = ViewBindings.findChildViewById(rootView, id);
            if (spacePlace == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException, and only after
            // every id check has passed.
            CardView startWatching = (CardView) rootView;

            // Arguments must follow the constructor's parameter order. Four DaznFontTextView,
            // three LinearLayout and two AppCompatImageView values share types, so swapping two of
            // the same type would still compile.
            return new FragmentOnboardingPhoneBottomSheetBinding((CardView) rootView, buttonsLayoutBinding,
                    countryCodeLayout, invalidCredentials, phoneCountryCode, phoneFlag, phoneInput,
                    phoneInputLayout, phoneParent, phoneSelectorIcon, phoneTitle, progressLayoutBinding,
                    smsDescription, smsLayout, smsSwitch, spacePlace, startWatching);
        }
        // getResourceName returns package:type/entry, so a missing sms_layout gives a message
        // ending in ":id/sms_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
