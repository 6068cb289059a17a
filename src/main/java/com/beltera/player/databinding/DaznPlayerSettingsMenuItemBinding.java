/*
 * Inflates and binds a settings-menu row with a header text and a switch, whose children match the
 * expanded switchable row. inflate creates the view tree from its layout, optionally attaches it,
 * then delegates to bind. bind finds each child by ID and fails with a NullPointerException naming
 * the first absent one. The root ConstraintLayout is stored twice, as rootView and as the item
 * container.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;

public final class DaznPlayerSettingsMenuItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView playerItemHeader;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    @NonNull
    public final SwitchCompat playerSwitchableItemSwitch;

    public DaznPlayerSettingsMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull DaznFontTextView playerItemHeader,
            @NonNull ConstraintLayout playerSettingsItemContainer,
            @NonNull SwitchCompat playerSwitchableItemSwitch) {
        this.rootView = rootView;
        this.playerItemHeader = playerItemHeader;
        this.playerSettingsItemContainer = playerSettingsItemContainer;
        this.playerSwitchableItemSwitch = playerSwitchableItemSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view, so the returned view is the row itself rather than the parent. Adding it below
        // is left to the flag; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dazn_player_settings_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A missing child still throws even though the view may
        // already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static DaznPlayerSettingsMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // The header is checked first, then the root is cast, then the switch is checked. Any
        // failed lookup jumps past this block with id set to the ID that failed.
        missingId: {
            id = R.id.player_item_header;
            DaznFontTextView playerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (playerItemHeader == null) {
                break missingId;
            }

            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            id = R.id.player_switchable_item_switch;
            SwitchCompat playerSwitchableItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (playerSwitchableItemSwitch == null) {
                break missingId;
            }

            return new DaznPlayerSettingsMenuItemBinding((ConstraintLayout) rootView, playerItemHeader, playerSettingsItemContainer, playerSwitchableItemSwitch);
        }
        // Turns the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
