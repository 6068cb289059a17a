/*
 * Binds the simple event action item layout to typed fields. inflate() creates the layout and
 * hands its root to bind(), which looks up four children by id and builds the binding only when
 * all four are present. The root must be a ConstraintLayout, and each child must match its field
 * type, because bind() casts them and a mismatch throws ClassCastException. Instances hold their
 * views in public final fields, and getRoot() returns the layout's root.
 */
package com.beltera.event.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.event.actions.R;
import com.beltera.event.actions.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class ItemEventActionSimpleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final DaznFontTextView simpleEventActionDescription;
    @NonNull
    public final AppCompatImageView simpleEventActionIcon;
    @NonNull
    public final DaznFontTextView simpleEventActionLabel;
    @NonNull
    public final DaznFontTextView simpleEventActionManage;

    public ItemEventActionSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull DaznFontTextView simpleEventActionDescription, @NonNull AppCompatImageView simpleEventActionIcon, @NonNull DaznFontTextView simpleEventActionLabel, @NonNull DaznFontTextView simpleEventActionManage) {
        this.rootView = rootView;
        this.simpleEventActionDescription = simpleEventActionDescription;
        this.simpleEventActionIcon = simpleEventActionIcon;
        this.simpleEventActionLabel = simpleEventActionLabel;
        this.simpleEventActionManage = simpleEventActionManage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEventActionSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the inflated view layout parameters from
        // parent but returns the item's own root instead of parent; attaching, when requested,
        // happens separately just below.
        View root = inflater.inflate(R.layout.item_event_action_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() receives the item root here, not parent, so the lookups search only this item's
        // views.
        return bind(root);
    }

    @NonNull
    public static ItemEventActionSimpleBinding bind(@NonNull View rootView) {
        // Holds the id of the first missing view so that the single throw at the end can name it.
        int id;
        // Lookups run in a fixed order (description, icon, label, manage) and stop at the first
        // null. For example, if icon and label are both absent, only the icon id is reported.
        DaznFontTextView simpleEventActionDescription = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.simple_event_action_description);
        if (simpleEventActionDescription != null) {
            AppCompatImageView simpleEventActionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.simple_event_action_icon);
            if (simpleEventActionIcon != null) {
                DaznFontTextView simpleEventActionLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.simple_event_action_label);
                if (simpleEventActionLabel != null) {
                    DaznFontTextView simpleEventActionManage = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.simple_event_action_manage);
                    if (simpleEventActionManage != null) {
                        return new ItemEventActionSimpleBinding((ConstraintLayout) rootView, simpleEventActionDescription, simpleEventActionIcon, simpleEventActionLabel, simpleEventActionManage);
                    }
                    id = R.id.simple_event_action_manage;
                } else {
                    id = R.id.simple_event_action_label;
                }
            } else {
                id = R.id.simple_event_action_icon;
            }
        } else {
            id = R.id.simple_event_action_description;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
