/*
 * Holds typed references to the views of one settings-menu row: a header text and an image marking
 * the current selection. Each view is looked up once by ID instead of on every use. Only bind
 * builds it from an existing view tree, and the constructor just stores what bind found. The root
 * doubles as the item container, so two fields share one ConstraintLayout.
 */
package com.beltera.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;

public final class DaznPlayerSettingsMenuExpandedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemCurrentlySelected;

    @NonNull
    public final DaznFontTextView playerItemHeader;

    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    public DaznPlayerSettingsMenuExpandedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemCurrentlySelected,
            @NonNull DaznFontTextView playerItemHeader,
            @NonNull ConstraintLayout playerSettingsItemContainer) {
        this.rootView = rootView;
        this.itemCurrentlySelected = itemCurrentlySelected;
        this.playerItemHeader = playerItemHeader;
        this.playerSettingsItemContainer = playerSettingsItemContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerSettingsMenuExpandedItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the ID that was
        // not found, so the code below can name the absent view.
        missingId: {
            id = R.id.item_currently_selected;
            AppCompatImageView itemCurrentlySelected = ViewBindings.findChildViewById(rootView, id);
            if (itemCurrentlySelected == null) {
                break missingId;
            }

            id = R.id.player_item_header;
            DaznFontTextView playerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (playerItemHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; at this
            // point both child lookups have already succeeded.
            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            return new DaznPlayerSettingsMenuExpandedItemBinding((ConstraintLayout) rootView, itemCurrentlySelected, playerItemHeader, playerSettingsItemContainer);
        }
        // Resolves the numeric ID to its resource name so the message names the view, e.g. the
        // header's entry name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
