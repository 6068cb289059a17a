/*
 * Binds the key moment menu layout, a LinearLayout root holding a back icon, a close icon, a
 * divider, a title inside its own container and a RecyclerView. inflate creates the layout
 * detached, adds it to parent only when asked, and delegates to bind. bind looks up each child by
 * id in a fixed order inside a labeled block. The first lookup that returns null breaks out, and
 * the id variable, set just before that lookup, is turned into a resource name for the thrown
 * exception.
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
 * A view binding for {@code layout/dazn_player_key_moment_menu.xml}.
 */
public final class DaznPlayerKeyMomentMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backPlayerKeyMomentMenu;

    @NonNull
    public final AppCompatImageView closePlayerKeyMomentMenu;

    @NonNull
    public final View keyMomentDivider;

    @NonNull
    public final DaznFontTextView keyMomentMenuTitle;

    @NonNull
    public final LinearLayout keyMomentMenuTitleContainer;

    @NonNull
    public final RecyclerView keyMomentRecycler;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout playerKeyMomentMenuContainer;

    public DaznPlayerKeyMomentMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backPlayerKeyMomentMenu,
            @NonNull AppCompatImageView closePlayerKeyMomentMenu, @NonNull View keyMomentDivider,
            @NonNull DaznFontTextView keyMomentMenuTitle,
            @NonNull LinearLayout keyMomentMenuTitleContainer,
            @NonNull RecyclerView keyMomentRecycler,
            @NonNull LinearLayout playerKeyMomentMenuContainer) {
        this.rootView = rootView;
        this.backPlayerKeyMomentMenu = backPlayerKeyMomentMenu;
        this.closePlayerKeyMomentMenu = closePlayerKeyMomentMenu;
        this.keyMomentDivider = keyMomentDivider;
        this.keyMomentMenuTitle = keyMomentMenuTitle;
        this.keyMomentMenuTitleContainer = keyMomentMenuTitleContainer;
        this.keyMomentRecycler = keyMomentRecycler;
        this.playerKeyMomentMenuContainer = playerKeyMomentMenuContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerKeyMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that parent only supplies layout params; adding to
        // parent happens in the next step when requested.
        View root = inflater.inflate(R.layout.dazn_player_key_moment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaznPlayerKeyMomentMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so after a break id names exactly the view that
        // was missing; for example, if the close icon is absent, the back icon lookup has already
        // passed, id equals close_player_key_moment_menu and the message reports that name.
        missingId: {
            id = R.id.back_player_key_moment_menu;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, so the root's own id is never matched here.
            AppCompatImageView backPlayerKeyMomentMenu = ViewBindings.findChildViewById(rootView, id);
            if (backPlayerKeyMomentMenu == null) {
                break missingId;
            }

            id = R.id.close_player_key_moment_menu;
            AppCompatImageView closePlayerKeyMomentMenu = ViewBindings.findChildViewById(rootView, id);
            if (closePlayerKeyMomentMenu == null) {
                break missingId;
            }

            id = R.id.key_moment_divider;
            View keyMomentDivider = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentDivider == null) {
                break missingId;
            }

            id = R.id.key_moment_menu_title;
            DaznFontTextView keyMomentMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentMenuTitle == null) {
                break missingId;
            }

            id = R.id.key_moment_menu_title_container;
            LinearLayout keyMomentMenuTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentMenuTitleContainer == null) {
                break missingId;
            }

            id = R.id.key_moment_recycler;
            RecyclerView keyMomentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (keyMomentRecycler == null) {
                break missingId;
            }

            // The container is the root itself, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view message.
            LinearLayout playerKeyMomentMenuContainer = (LinearLayout) rootView;

            return new DaznPlayerKeyMomentMenuBinding((LinearLayout) rootView,
                    backPlayerKeyMomentMenu, closePlayerKeyMomentMenu, keyMomentDivider,
                    keyMomentMenuTitle, keyMomentMenuTitleContainer, keyMomentRecycler,
                    playerKeyMomentMenuContainer);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
