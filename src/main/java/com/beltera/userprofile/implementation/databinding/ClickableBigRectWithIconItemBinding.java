/*
 * Ties the clickable_big_rect_with_icon_item layout to typed, final view fields. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding, or throws naming the first ID it could not find. The label child
 * is wrapped in a NewItemLabelBinding, so this binding holds a nested binding for that part of the
 * tree. Each instance refers to the one view tree it was bound to.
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

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.card.MaterialCardView;

public final class ClickableBigRectWithIconItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView clickableItemHeader;

    @NonNull
    public final AppCompatImageView clickableItemIcon;

    @NonNull
    public final MaterialCardView clickableSettingsItemContainer;

    /**
     * Nested binding built from the view found under label_layout, not the raw view itself.
     */
    @NonNull
    public final NewItemLabelBinding labelLayout;

    public ClickableBigRectWithIconItemBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull DaznFontTextView clickableItemHeader,
                                               @NonNull AppCompatImageView clickableItemIcon,
                                               @NonNull MaterialCardView clickableSettingsItemContainer,
                                               @NonNull NewItemLabelBinding labelLayout) {
        this.rootView = rootView;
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
    public static ClickableBigRectWithIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left false here and done by the explicit addView below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.clickable_big_rect_with_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, since every lookup searches below
        // root and attaching does not change that.
        return bind(root);
    }

    @NonNull
    public static ClickableBigRectWithIconItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw after it. id is
        // reassigned before each search, so on a break it holds the ID of the lookup that failed.
        missingId: {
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

            id = R.id.clickable_settings_item_container;
            MaterialCardView clickableSettingsItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (clickableSettingsItemContainer == null) {
                break missingId;
            }

            id = R.id.label_layout;
            View labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }
            // The raw label view is only checked for presence; the nested binding type is what
            // callers get.
            NewItemLabelBinding binding_labelLayout = NewItemLabelBinding.bind(labelLayout);

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ClickableBigRectWithIconItemBinding((ConstraintLayout) rootView, clickableItemHeader,
                    clickableItemIcon, clickableSettingsItemContainer, binding_labelLayout);
        }
        // getResourceName gives the full resource name, so a missing label_layout yields a message
        // ending in the package name followed by ":id/label_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
