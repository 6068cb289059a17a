/*
 * Inflates and binds a settings-menu row that holds a header area with an expand icon and title
 * text, plus a MeasurableListView of options. inflate builds the tree from its layout, adds it to
 * the parent only on request, and hands the root to bind. bind resolves the four children by ID in
 * a fixed order and stores them with the root, which also serves as the item container. If any
 * child is absent, construction fails with a NullPointerException that names the first one not
 * found.
 */
package com.beltera.player.databinding;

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
import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.settingsmenu.adapter.MeasurableListView;

public final class DaznPlayerSettingsMenuWithOptionsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final MeasurableListView optionsList;

    @NonNull
    public final DaznFontTextView playerItemHeader;

    /**
     * Same ConstraintLayout as rootView, taken from the cast root in bind.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    public DaznPlayerSettingsMenuWithOptionsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView expandIcon, @NonNull ConstraintLayout headerContainer,
            @NonNull MeasurableListView optionsList, @NonNull DaznFontTextView playerItemHeader,
            @NonNull ConstraintLayout playerSettingsItemContainer) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.headerContainer = headerContainer;
        this.optionsList = optionsList;
        this.playerItemHeader = playerItemHeader;
        this.playerSettingsItemContainer = playerSettingsItemContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerSettingsMenuWithOptionsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout params apply without attaching. Attachment
        // happens only through the flag below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dazn_player_settings_menu_with_options_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznPlayerSettingsMenuWithOptionsItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in order: expand icon, header container, options list, header text.
        // The first gap ends the block. For example, if both the options list and the header text
        // are absent, the error names only the options list.
        missingId: {
            id = R.id.expand_icon;
            AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.header_container;
            // A nested ConstraintLayout found by ID, distinct from the root container.
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.options_list;
            MeasurableListView optionsList = ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.player_item_header;
            DaznFontTextView playerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (playerItemHeader == null) {
                break missingId;
            }

            // This cast runs only after all four lookups succeed. It throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            return new DaznPlayerSettingsMenuWithOptionsItemBinding((ConstraintLayout) rootView,
                    expandIcon, headerContainer, optionsList, playerItemHeader,
                    playerSettingsItemContainer);
        }
        // At this point id holds the ID of the child that failed its lookup, which is turned into
        // a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
