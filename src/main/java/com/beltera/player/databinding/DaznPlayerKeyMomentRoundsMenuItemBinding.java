/*
 * Binds a key moment rounds menu row, a ConstraintLayout root with a title, a watch icon and a
 * live label but, unlike DaznPlayerKeyMomentMenuItemBinding, no round label. inflate creates the
 * row detached, attaches it to parent only on request, and delegates to bind, which resolves the
 * three children by id in order and throws on the first one missing.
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
 * A view binding for {@code layout/dazn_player_key_moment_rounds_menu_item.xml}.
 */
public final class DaznPlayerKeyMomentRoundsMenuItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView keyMomentItemTitle;

    @NonNull
    public final AppCompatImageView keyMomentItemWatchIcon;

    @NonNull
    public final DaznFontTextView liveLabel;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout playerSettingsItemContainer;

    public DaznPlayerKeyMomentRoundsMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull DaznFontTextView keyMomentItemTitle,
            @NonNull AppCompatImageView keyMomentItemWatchIcon, @NonNull DaznFontTextView liveLabel,
            @NonNull ConstraintLayout playerSettingsItemContainer) {
        this.rootView = rootView;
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
    public static DaznPlayerKeyMomentRoundsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the row joins parent solely through the addView
        // below.
        View root = inflater.inflate(R.layout.dazn_player_key_moment_rounds_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznPlayerKeyMomentRoundsMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it holds the id that failed; for
        // example, if the title and watch icon are found but live_label is not, the exception
        // names live_label.
        missingId: {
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

            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view message.
            ConstraintLayout playerSettingsItemContainer = (ConstraintLayout) rootView;

            return new DaznPlayerKeyMomentRoundsMenuItemBinding((ConstraintLayout) rootView,
                    keyMomentItemTitle, keyMomentItemWatchIcon, liveLabel,
                    playerSettingsItemContainer);
        }
        // Only reached by a break; the earlier return skips it on success.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
