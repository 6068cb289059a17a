/*
 * Gives typed access to the three views of the tile_equaliser layout: an image, a play icon and a
 * text view. inflate adds the layout's views to a given parent and then binds against that parent.
 * bind searches an existing view tree for each child by ID and fails fast, throwing a
 * NullPointerException that names the first ID it cannot find. The public constructor does no
 * checks, so callers that skip bind must supply all views themselves.
 */
package com.beltera.tile.equaliser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.tile.equaliser.R;
import com.beltera.tile.equaliser.R;

public final class TileEqualiserBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView imageEqualiser;
    @NonNull
    public final AppCompatImageView playIconEqualiser;
    @NonNull
    public final DaznFontTextView textEqualiser;

    public TileEqualiserBinding(@NonNull View rootView, @NonNull ImageView imageEqualiser,
                                 @NonNull AppCompatImageView playIconEqualiser, @NonNull DaznFontTextView textEqualiser) {
        this.rootView = rootView;
        this.imageEqualiser = imageEqualiser;
        this.playIconEqualiser = playIconEqualiser;
        this.textEqualiser = textEqualiser;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Needs a non-null parent because the layout is always attached to it and the parent itself
     * becomes the binding's root. As a result, getRoot returns the parent, not a newly inflated
     * view.
     */
    @NonNull
    public static TileEqualiserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // LayoutInflater.inflate with a root and no attach flag adds the inflated views to
            // parent, which is why bind can then find them under parent.
            inflater.inflate(R.layout.tile_equaliser, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static TileEqualiserBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in a fixed order: image, then play icon, then text. If several are missing,
        // only the first one in that order is reported.
        int id = R.id.image_equaliser;
        ImageView imageEqualiser = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageEqualiser == null) {
            // getResourceName turns the numeric ID into its readable resource name for the error
            // message.
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.play_icon_equaliser;
            AppCompatImageView playIconEqualiser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playIconEqualiser == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.text_equaliser;
                DaznFontTextView textEqualiser = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (textEqualiser == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    return new TileEqualiserBinding(rootView, imageEqualiser, playIconEqualiser, textEqualiser);
                }
            }
        }
    }
}
