/*
 * Ties the clickable_single_line_with_icon_item layout to typed fields, including two nested
 * bindings: the badge, wrapped by BadgeLayoutBinding from the shared resources package, and the
 * label, wrapped by NewItemLabelBinding. inflate builds the view tree and hands its root to bind.
 * bind walks the badge, button, header, icon and label in that order and throws at the first ID it
 * cannot find. The container field is the root itself. The fields are set once in the constructor
 * and never change.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.app.resources.databinding.BadgeLayoutBinding;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;

public final class ClickableSingleLineWithIconItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding over the badge child; its own views are reached through it.
     */
    @NonNull
    public final BadgeLayoutBinding badge;

    @NonNull
    public final AppCompatImageView clickableItemButton;

    @NonNull
    public final DaznFontTextView clickableItemHeader;

    @NonNull
    public final AppCompatImageView clickableItemIcon;

    @NonNull
    public final ConstraintLayout clickableSettingsItemContainer;

    @NonNull
    public final NewItemLabelBinding labelLayout;

    public ClickableSingleLineWithIconItemBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull BadgeLayoutBinding badge,
                                                   @NonNull AppCompatImageView clickableItemButton,
                                                   @NonNull DaznFontTextView clickableItemHeader,
                                                   @NonNull AppCompatImageView clickableItemIcon,
                                                   @NonNull ConstraintLayout clickableSettingsItemContainer,
                                                   @NonNull NewItemLabelBinding labelLayout) {
        this.rootView = rootView;
        this.badge = badge;
        this.clickableItemButton = clickableItemButton;
        this.clickableItemHeader = clickableItemHeader;
        this.clickableItemIcon = clickableItemIcon;
        this.clickableSettingsItemContainer = clickableSettingsItemContainer;
        this.labelLayout = labelLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClickableSingleLineWithIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is a separate addView
        // so that inflate always returns the inflated root, whatever attachToParent is.
        View root = inflater.inflate(R.layout.clickable_single_line_with_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClickableSingleLineWithIconItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block to the throw below. Nothing partially built
        // is returned, so callers get either a complete binding or an exception.
        missingId: {
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            // The nested badge binding is built before the remaining lookups, so any exception it
            // throws comes ahead of a missing button, header, icon or label.
            BadgeLayoutBinding binding_badge = BadgeLayoutBinding.bind(badge);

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

            id = R.id.clickable_item_icon;
            AppCompatImageView clickableItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (clickableItemIcon == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot trigger the missing-ID path. A
            // root of another type fails here with ClassCastException.
            ConstraintLayout clickableSettingsItemContainer = (ConstraintLayout) rootView;

            id = R.id.label_layout;
            View labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }
            // The label is wrapped last, after every plain child has been found.
            NewItemLabelBinding binding_labelLayout = NewItemLabelBinding.bind(labelLayout);

            // Both the rootView and container arguments are the same ConstraintLayout.
            return new ClickableSingleLineWithIconItemBinding((ConstraintLayout) rootView, binding_badge,
                    clickableItemButton, clickableItemHeader, clickableItemIcon,
                    clickableSettingsItemContainer, binding_labelLayout);
        }
        // If, for example, clickable_item_icon is absent, id still holds that ID, and the message
        // names it as the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
