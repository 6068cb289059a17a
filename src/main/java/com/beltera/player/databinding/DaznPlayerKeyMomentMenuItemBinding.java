/*
 * Binds one row of the key moment menu: a ConstraintLayout root with a round label, a title, a
 * watch icon and a live label. inflate builds the row without attaching it, optionally adds it to
 * parent, and passes it to bind. bind resolves the four children by id in order and throws on the
 * first one missing, naming its id; the container field is the root cast to ConstraintLayout.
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

/**
 * A view binding for {@code layout/dazn_player_key_moment_menu_item.xml}.
 */
public final class DaznPlayerKeyMomentMenuItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView keyMomentItemRoundLabel;

    @NonNull
    public final DaznFontTextView keyMomentItemTitle;

    @NonNull
    public final AppCompatImageView keyMomentItemWatchIcon;

    @NonNull
    public final DaznFontTextView liveLabel;

    /**
     * Refers to the same view as rootView; no separate id lookup fills it.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    public DaznPlayerKeyMomentMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull DaznFontTextView keyMomentItemRoundLabel,
            @NonNull DaznFontTextView keyMomentItemTitle,
            @NonNull AppCompatImageView keyMomentItemWatchIcon, @NonNull DaznFontTextView liveLabel,
            @NonNull ConstraintLayout playerSettingsItemContainer) {
        this.rootView = rootView;
        this.keyMomentItemRoundLabel = keyMomentItemRoundLabel;
        this.keyMomentItemTitle = keyMomentItemTitle;
        this.keyMomentItemWatchIcon = keyMomentItemWatchIcon;
        this.liveLabel = liveLabel;
        this.playerSettingsItemContainer = playerSettingsItemContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerKeyMomentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row unattached unless attachToParent asks for the
        // addView below; parent still provides layout params.
        View root = inflater.inflate(R.layout.dazn_player_key_moment_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznPlayerKeyMomentMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every null lookup into a jump to the throw below; because id is
        // reassigned before each lookup, a missing live_label after three successful lookups
        // yields a message naming live_label.
        missingId: {
            id = R.id.key_moment_item_round_label;
            DaznFontTextView keyMomentItemRoundLabel = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentItemRoundLabel == null) {
                break missingId;
            }

            id = R.id.key_moment_item_title;
            DaznFontTextView keyMomentItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentItemTitle == null) {
                break missingId;
            }

            id = R.id.key_moment_item_watch_icon;
            AppCompatImageView keyMomentItemWatchIcon = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentItemWatchIcon == null) {
                break missingId;
            }

            id = R.id.live_label;
            DaznFontTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root of another type throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            return new DaznPlayerKeyMomentMenuItemBinding((ConstraintLayout) rootView,
                    keyMomentItemRoundLabel, keyMomentItemTitle, keyMomentItemWatchIcon, liveLabel,
                    playerSettingsItemContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
