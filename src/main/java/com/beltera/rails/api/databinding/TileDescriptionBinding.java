/*
 * Binds the three views of the tile description layout after it has been inflated straight into an
 * existing parent, so the parent itself becomes the binding's root. inflate attaches the layout to
 * parent and then binds parent. bind finds each child by id and throws, naming the first one it
 * cannot find.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;

public final class TileDescriptionBinding implements ViewBinding {
    /**
     * After inflate, this is the parent passed in, not a view from the layout, and it is typed as
     * plain View.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView tileMoreMenuIcon;

    @NonNull
    public final DaznFontTextView tileSubtitle;

    @NonNull
    public final DaznFontTextView tileTitle;

    public TileDescriptionBinding(@NonNull View rootView, @NonNull ImageView tileMoreMenuIcon,
                                   @NonNull DaznFontTextView tileSubtitle,
                                   @NonNull DaznFontTextView tileTitle) {
        this.rootView = rootView;
        this.tileMoreMenuIcon = tileMoreMenuIcon;
        this.tileSubtitle = tileSubtitle;
        this.tileTitle = tileTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag. The two-argument inflate with a non-null root always adds the
     * inflated views to parent. The explicit check is needed because NonNull is not enforced at
     * runtime: a null parent fails with a NullPointerException whose message is "parent", before
     * anything is inflated.
     */
    @NonNull
    public static TileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.tile_description, parent);
        // Binds parent rather than the result of inflate, so the lookups search every descendant
        // of parent.
        return bind(parent);
    }

    @NonNull
    public static TileDescriptionBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run as icon, subtitle, title; the first missing one in that order is named in
        // the error below.
        missingId: {
            id = R.id.tile_more_menu_icon;
            ImageView tileMoreMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tileMoreMenuIcon == null) {
                break missingId;
            }

            id = R.id.tile_subtitle;
            DaznFontTextView tileSubtitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tileSubtitle == null) {
                break missingId;
            }

            id = R.id.tile_title;
            DaznFontTextView tileTitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tileTitle == null) {
                break missingId;
            }

            return new TileDescriptionBinding(rootView, tileMoreMenuIcon, tileSubtitle, tileTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
