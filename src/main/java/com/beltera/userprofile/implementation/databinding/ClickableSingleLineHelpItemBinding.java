/*
 * Ties the clickable_single_line_help_item layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds the button, header and
 * separator by ID, stops at the first one that is absent, and throws with that ID's resource name.
 * The container field is the root itself rather than a looked-up child.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;

public final class ClickableSingleLineHelpItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView clickableItemButton;

    @NonNull
    public final DaznFontTextView clickableItemHeader;

    /**
     * Same object as rootView, kept as a separate field under the container's own name.
     */
    @NonNull
    public final LinearLayout clickableSettingsItemContainer;

    @NonNull
    public final View navigationSeparator;

    public ClickableSingleLineHelpItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull AppCompatImageView clickableItemButton,
                                               @NonNull DaznFontTextView clickableItemHeader,
                                               @NonNull LinearLayout clickableSettingsItemContainer,
                                               @NonNull View navigationSeparator) {
        this.rootView = rootView;
        this.clickableItemButton = clickableItemButton;
        this.clickableItemHeader = clickableItemHeader;
        this.clickableSettingsItemContainer = clickableSettingsItemContainer;
        this.navigationSeparator = navigationSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClickableSingleLineHelpItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params that match
        // that parent. Attaching happens afterwards only when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.clickable_single_line_help_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClickableSingleLineHelpItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so if both the button and the header are absent, only the
        // button's ID is reported.
        missingId: {
            id = R.id.clickable_item_button;
            AppCompatImageView clickableItemButton = ViewBindings.findChildViewById(rootView, id);
            if (clickableItemButton == null) {
                break missingId;
            }

            id = R.id.clickable_item_header;
            DaznFontTextView clickableItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (clickableItemHeader == null) {
                break missingId;
            }

            // The container is the root, so this step does no lookup and no null check, and id is
            // left unchanged. A root that is not a LinearLayout fails at this cast with
            // ClassCastException.
            LinearLayout clickableSettingsItemContainer = (LinearLayout) rootView;

            id = R.id.navigation_separator;
            View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
            if (navigationSeparator == null) {
                break missingId;
            }

            // rootView and clickableSettingsItemContainer are passed the same view.
            return new ClickableSingleLineHelpItemBinding((LinearLayout) rootView, clickableItemButton,
                    clickableItemHeader, clickableSettingsItemContainer, navigationSeparator);
        }
        // id still holds the last ID searched, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
