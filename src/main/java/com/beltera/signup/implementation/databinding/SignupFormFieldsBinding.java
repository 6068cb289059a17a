/*
 * Binds the 24 views of a signup form: six text inputs, each paired with its input layout, and
 * four opt-in rows, each made of a checkbox, a link-capable label and a row container. The class
 * offers bind but no inflate, so the caller passes a view whose tree already holds the form, and
 * that view becomes the root. bind looks the views up in field order and throws a
 * NullPointerException naming the first missing id, so a binding exists only when all 24 are
 * present.
 */
package com.beltera.signup.implementation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DAZNTextInputLayout;
import com.beltera.font.api.ui.view.DaznTextInputEditText;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.implementation.R;

public final class SignupFormFieldsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The checkbox, label and row of each opt-in are found by separate ids; bind does not check
     * that the checkbox and label lie inside the row.
     */
    @NonNull
    public final AppCompatCheckBox bettingOptIn;

    @NonNull
    public final LinkableTextView bettingOptInLabel;

    @NonNull
    public final LinearLayout bettingParent;

    /**
     * Each text input is held together with its DAZNTextInputLayout, found by its own id, so
     * callers can reach the text and the layout separately.
     */
    @NonNull
    public final DaznTextInputEditText emailInput;

    @NonNull
    public final DAZNTextInputLayout emailParent;

    @NonNull
    public final DaznTextInputEditText firstNameInput;

    @NonNull
    public final DAZNTextInputLayout firstNameParent;

    @NonNull
    public final DaznTextInputEditText lastNameInput;

    @NonNull
    public final DAZNTextInputLayout lastNameParent;

    @NonNull
    public final AppCompatCheckBox marketingOptIn;

    @NonNull
    public final LinkableTextView marketingOptInLabel;

    @NonNull
    public final LinearLayout marketingOptParent;

    @NonNull
    public final AppCompatCheckBox nflMarketingOptIn;

    @NonNull
    public final LinkableTextView nflMarketingOptInLabel;

    @NonNull
    public final LinearLayout nflMarketingOptParent;

    @NonNull
    public final DaznTextInputEditText passwordInput;

    @NonNull
    public final DAZNTextInputLayout passwordParent;

    /**
     * The reenter pairs are bound exactly like the first entries; this class does no comparison
     * between the two email or the two password values.
     */
    @NonNull
    public final DaznTextInputEditText reenterEmailInput;

    @NonNull
    public final DAZNTextInputLayout reenterEmailParent;

    @NonNull
    public final DaznTextInputEditText reenterPasswordInput;

    @NonNull
    public final DAZNTextInputLayout reenterPasswordParent;

    @NonNull
    public final AppCompatCheckBox termsMarketingOptIn;

    @NonNull
    public final LinkableTextView termsMarketingOptInLabel;

    @NonNull
    public final LinearLayout termsMarketingParent;

    /**
     * Takes the 24 views in the same order as the fields and stores them unchecked, so calling it
     * directly bypasses the missing-view errors that bind raises.
     */
    public SignupFormFieldsBinding(@NonNull View rootView,
            @NonNull AppCompatCheckBox bettingOptIn, @NonNull LinkableTextView bettingOptInLabel,
            @NonNull LinearLayout bettingParent, @NonNull DaznTextInputEditText emailInput,
            @NonNull DAZNTextInputLayout emailParent,
            @NonNull DaznTextInputEditText firstNameInput,
            @NonNull DAZNTextInputLayout firstNameParent,
            @NonNull DaznTextInputEditText lastNameInput,
            @NonNull DAZNTextInputLayout lastNameParent,
            @NonNull AppCompatCheckBox marketingOptIn, @NonNull LinkableTextView marketingOptInLabel,
            @NonNull LinearLayout marketingOptParent,
            @NonNull AppCompatCheckBox nflMarketingOptIn,
            @NonNull LinkableTextView nflMarketingOptInLabel,
            @NonNull LinearLayout nflMarketingOptParent,
            @NonNull DaznTextInputEditText passwordInput,
            @NonNull DAZNTextInputLayout passwordParent,
            @NonNull DaznTextInputEditText reenterEmailInput,
            @NonNull DAZNTextInputLayout reenterEmailParent,
            @NonNull DaznTextInputEditText reenterPasswordInput,
            @NonNull DAZNTextInputLayout reenterPasswordParent,
            @NonNull AppCompatCheckBox termsMarketingOptIn,
            @NonNull LinkableTextView termsMarketingOptInLabel,
            @NonNull LinearLayout termsMarketingParent) {
        this.rootView = rootView;
        this.bettingOptIn = bettingOptIn;
        this.bettingOptInLabel = bettingOptInLabel;
        this.bettingParent = bettingParent;
        this.emailInput = emailInput;
        this.emailParent = emailParent;
        this.firstNameInput = firstNameInput;
        this.firstNameParent = firstNameParent;
        this.lastNameInput = lastNameInput;
        this.lastNameParent = lastNameParent;
        this.marketingOptIn = marketingOptIn;
        this.marketingOptInLabel = marketingOptInLabel;
        this.marketingOptParent = marketingOptParent;
        this.nflMarketingOptIn = nflMarketingOptIn;
        this.nflMarketingOptInLabel = nflMarketingOptInLabel;
        this.nflMarketingOptParent = nflMarketingOptParent;
        this.passwordInput = passwordInput;
        this.passwordParent = passwordParent;
        this.reenterEmailInput = reenterEmailInput;
        this.reenterEmailParent = reenterEmailParent;
        this.reenterPasswordInput = reenterPasswordInput;
        this.reenterPasswordParent = reenterPasswordParent;
        this.termsMarketingOptIn = termsMarketingOptIn;
        this.termsMarketingOptInLabel = termsMarketingOptInLabel;
        this.termsMarketingParent = termsMarketingParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view was passed to bind; this class never inflates a layout of its own.
        return rootView;
    }

    @NonNull
    public static SignupFormFieldsBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on a break, it still names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups follow field order, which here is alphabetical by field name, so the betting
            // views are checked first.
            id = R.id.betting_opt_in;
            AppCompatCheckBox bettingOptIn = ViewBindings.findChildViewById(rootView, id);
            if (bettingOptIn == null) {
                break missingId;
            }

            id = R.id.betting_opt_in_label;
            LinkableTextView bettingOptInLabel = ViewBindings.findChildViewById(rootView, id);
            if (bettingOptInLabel == null) {
                break missingId;
            }

            id = R.id.betting_parent;
            LinearLayout bettingParent = ViewBindings.findChildViewById(rootView, id);
            if (bettingParent == null) {
                break missingId;
            }

            // If email_input is missing, the three betting views already found are discarded and
            // the error names email_input.
            id = R.id.email_input;
            DaznTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.email_parent;
            DAZNTextInputLayout emailParent = ViewBindings.findChildViewById(rootView, id);
            if (emailParent == null) {
                break missingId;
            }

            id = R.id.first_name_input;
            DaznTextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.first_name_parent;
            DAZNTextInputLayout firstNameParent = ViewBindings.findChildViewById(rootView, id);
            if (firstNameParent == null) {
                break missingId;
            }

            id = R.id.last_name_input;
            DaznTextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.last_name_parent;
            DAZNTextInputLayout lastNameParent = ViewBindings.findChildViewById(rootView, id);
            if (lastNameParent == null) {
                break missingId;
            }

            id = R.id.marketing_opt_in;
            AppCompatCheckBox marketingOptIn = ViewBindings.findChildViewById(rootView, id);
            if (marketingOptIn == null) {
                break missingId;
            }

            id = R.id.marketing_opt_in_label;
            LinkableTextView marketingOptInLabel = ViewBindings.findChildViewById(rootView, id);
            if (marketingOptInLabel == null) {
                break missingId;
            }

            // A layout that lacks marketing_opt_parent fails here even when every other view
            // exists, since each required lookup breaks out on its first null.
            id = R.id.marketing_opt_parent;
            LinearLayout marketingOptParent = ViewBindings.findChildViewById(rootView, id);
            if (marketingOptParent == null) {
                break missingId;
            }

            id = R.id.nfl_marketing_opt_in;
            AppCompatCheckBox nflMarketingOptIn = ViewBindings.findChildViewById(rootView, id);
            if (nflMarketingOptIn == null) {
                break missingId;
            }

            id = R.id.nfl_marketing_opt_in_label;
            LinkableTextView nflMarketingOptInLabel = ViewBindings.findChildViewById(rootView, id);
            if (nflMarketingOptInLabel == null) {
                break missingId;
            }

            id = R.id.nfl_marketing_opt_parent;
            LinearLayout nflMarketingOptParent = ViewBindings.findChildViewById(rootView, id);
            if (nflMarketingOptParent == null) {
                break missingId;
            }

            // The password views are required like all the others; there is no variant of the form
            // without them.
            id = R.id.password_input;
            DaznTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.password_parent;
            DAZNTextInputLayout passwordParent = ViewBindings.findChildViewById(rootView, id);
            if (passwordParent == null) {
                break missingId;
            }

            id = R.id.reenter_email_input;
            DaznTextInputEditText reenterEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (reenterEmailInput == null) {
                break missingId;
            }

            id = R.id.reenter_email_parent;
            DAZNTextInputLayout reenterEmailParent = ViewBindings.findChildViewById(rootView, id);
            if (reenterEmailParent == null) {
                break missingId;
            }

            // Only the id differs between lookups, so adding a view means a new field, constructor
            // parameter, assignment and a lookup block in the same place in this sequence.
            id = R.id.reenter_password_input;
            DaznTextInputEditText reenterPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (reenterPasswordInput == null) {
                break missingId;
            }

            id = R.id.reenter_password_parent;
            DAZNTextInputLayout reenterPasswordParent = ViewBindings.findChildViewById(rootView, id);
            if (reenterPasswordParent == null) {
                break missingId;
            }

            id = R.id.terms_marketing_opt_in;
            AppCompatCheckBox termsMarketingOptIn = ViewBindings.findChildViewById(rootView, id);
            if (termsMarketingOptIn == null) {
                break missingId;
            }

            id = R.id.terms_marketing_opt_in_label;
            LinkableTextView termsMarketingOptInLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsMarketingOptInLabel == null) {
                break missingId;
            }

            // Last required lookup; only when it succeeds does control reach the return below.
            id = R.id.terms_marketing_parent;
            LinearLayout termsMarketingParent = ViewBindings.findChildViewById(rootView, id);
            if (termsMarketingParent == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly; several parameters share a type,
            // so swapping two of them, such as emailInput and firstNameInput, would still compile
            // but bind the wrong views.
            return new SignupFormFieldsBinding(rootView, bettingOptIn, bettingOptInLabel,
                    bettingParent, emailInput, emailParent, firstNameInput, firstNameParent,
                    lastNameInput, lastNameParent, marketingOptIn, marketingOptInLabel,
                    marketingOptParent, nflMarketingOptIn, nflMarketingOptInLabel,
                    nflMarketingOptParent, passwordInput, passwordParent, reenterEmailInput,
                    reenterEmailParent, reenterPasswordInput, reenterPasswordParent,
                    termsMarketingOptIn, termsMarketingOptInLabel, termsMarketingParent);
        }
        // With nfl_marketing_opt_in_label absent, the message is "Missing required view with ID: "
        // followed by the resource package, ":id/" and that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
