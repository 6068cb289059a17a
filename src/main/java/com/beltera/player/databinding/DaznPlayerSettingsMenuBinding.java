/*
 * Binds the player settings menu, a LinearLayout root with a close icon, a RecyclerView, and a
 * title inside a title container. inflate creates it detached, adds it to parent only when
 * attachToParent is true, and delegates to bind. bind resolves the four children by id in order
 * inside a labeled block and throws on the first one missing, naming that id; the settings
 * container field is the root itself.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;

/**
 * A view binding for {@code layout/dazn_player_settings_menu.xml}.
 */
public final class DaznPlayerSettingsMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView closePlayerSettings;

    /**
     * Same object as rootView, set by a cast in bind rather than by id.
     */
    @NonNull
    public final LinearLayout playerSettingsContainer;

    @NonNull
    public final RecyclerView settingsRecycler;

    @NonNull
    public final DaznFontTextView settingsTitle;

    @NonNull
    public final LinearLayout titleContainer;

    public DaznPlayerSettingsMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView closePlayerSettings,
            @NonNull LinearLayout playerSettingsContainer, @NonNull RecyclerView settingsRecycler,
            @NonNull DaznFontTextView settingsTitle, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.closePlayerSettings = closePlayerSettings;
        this.playerSettingsContainer = playerSettingsContainer;
        this.settingsRecycler = settingsRecycler;
        this.settingsTitle = settingsTitle;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment happens through addView below when
        // requested.
        View root = inflater.inflate(R.layout.dazn_player_settings_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznPlayerSettingsMenuBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned just before each lookup, a break leaves it naming the missing
        // view; for example, with close_player_settings found but settings_recycler absent, the
        // thrown message names settings_recycler.
        missingId: {
            id = R.id.close_player_settings;
            AppCompatImageView closePlayerSettings = ViewBindings.findChildViewById(rootView, id);
            if (closePlayerSettings == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException after the close icon is found but before the remaining lookups
            // run.
            LinearLayout playerSettingsContainer = (LinearLayout) rootView;

            id = R.id.settings_recycler;
            RecyclerView settingsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (settingsRecycler == null) {
                break missingId;
            }

            id = R.id.settings_title;
            DaznFontTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsTitle == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            return new DaznPlayerSettingsMenuBinding((LinearLayout) rootView,
                    closePlayerSettings, playerSettingsContainer, settingsRecycler, settingsTitle,
                    titleContainer);
        }
        // Only reached through a break; id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
