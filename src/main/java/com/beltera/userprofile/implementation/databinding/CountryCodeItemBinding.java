/*
 * Ties the country_code_item layout, one row showing a flag, a country name, a dialling code and a
 * selection icon, to typed fields. inflate builds the row and hands its root to bind. bind looks
 * up the four children by ID and throws naming the first one that is missing. itemLayout is the
 * root ConstraintLayout itself, so it always resolves once the root cast succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;

public final class CountryCodeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView flagImage;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView phoneCountryCode;

    @NonNull
    public final TextView phoneCountryName;

    @NonNull
    public final AppCompatImageView selectedIcon;

    public CountryCodeItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView flagImage, @NonNull ConstraintLayout itemLayout,
                                   @NonNull TextView phoneCountryCode, @NonNull TextView phoneCountryName,
                                   @NonNull AppCompatImageView selectedIcon) {
        this.rootView = rootView;
        this.flagImage = flagImage;
        this.itemLayout = itemLayout;
        this.phoneCountryCode = phoneCountryCode;
        this.phoneCountryName = phoneCountryName;
        this.selectedIcon = selectedIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, which may be null, is used only for layout params. A true attachToParent
        // then adds the row to that parent, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.country_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCodeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the throw after this block reports whichever lookup
        // failed first: flag_image, then phone_country_code, phone_country_name and selected_icon,
        // in that order.
        missingId: {
            id = R.id.flag_image;
            AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
            if (flagImage == null) {
                break missingId;
            }

            // No lookup happens here, and id keeps flag_image's value. A non-ConstraintLayout root
            // fails with ClassCastException instead of the missing-ID message.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.phone_country_code;
            TextView phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCode == null) {
                break missingId;
            }

            id = R.id.phone_country_name;
            TextView phoneCountryName = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryName == null) {
                break missingId;
            }

            id = R.id.selected_icon;
            AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            // rootView and itemLayout are passed the same ConstraintLayout.
            return new CountryCodeItemBinding((ConstraintLayout) rootView, flagImage, itemLayout,
                    phoneCountryCode, phoneCountryName, selectedIcon);
        }
        // The message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
