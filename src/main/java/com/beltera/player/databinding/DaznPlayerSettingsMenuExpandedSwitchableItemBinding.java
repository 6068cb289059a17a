/*
 * Holds typed references to a settings-menu row with a header text and an on/off switch. bind
 * resolves both children by ID under a ConstraintLayout root and hands them to the constructor,
 * which only stores them. The root is also exposed as the item container, so callers can use
 * either field for the same view.
 */
package com.beltera.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;

public final class DaznPlayerSettingsMenuExpandedSwitchableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView playerItemHeader;

    /**
     * Same instance as rootView; bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    @NonNull
    public final SwitchCompat playerSwitchableItemSwitch;

    public DaznPlayerSettingsMenuExpandedSwitchableItemBinding(@NonNull ConstraintLayout rootView,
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
    public static DaznPlayerSettingsMenuExpandedSwitchableItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: header, root cast, switch. The first failure decides the error. If
        // the header is missing, the switch is never searched.
        missingId: {
            id = R.id.player_item_header;
            DaznFontTextView playerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (playerItemHeader == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root that is not a ConstraintLayout
            // therefore fails here with ClassCastException before any missing-switch error can be
            // raised.
            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            id = R.id.player_switchable_item_switch;
            SwitchCompat playerSwitchableItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (playerSwitchableItemSwitch == null) {
                break missingId;
            }

            return new DaznPlayerSettingsMenuExpandedSwitchableItemBinding((ConstraintLayout) rootView, playerItemHeader, playerSettingsItemContainer, playerSwitchableItemSwitch);
        }
        // Here id is the last ID assigned before the break, which is the one whose view was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
