/*
 * Binds the shimmer placeholder layout for a tile: a LinearLayout root with two space views and a
 * content view, exposed as typed fields. inflate creates the layout detached, adds it to a parent
 * if asked, and passes the root to bind. bind looks up each child by id in order and throws,
 * naming the first id it cannot find.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.rails.api.R;
import com.beltera.rails.api.R;
import com.beltera.rails.api.ui.DeclutteredSportTileTitleView;
import com.beltera.rails.api.ui.TileDescriptionView;

public final class TileShimmerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DeclutteredSportTileTitleView declutteredSportTileTitleSpace;

    /**
     * Uses the same id name as TileBinding.tileDescriptionSpace. Each bind searches only under its
     * own root, so each binding finds the view in its own layout.
     */
    @NonNull
    public final TileDescriptionView tileDescriptionSpace;

    /**
     * Plain View, so bind does no cast on it.
     */
    @NonNull
    public final View tileShimmerContent;

    public TileShimmerBinding(@NonNull LinearLayout rootView,
                               @NonNull DeclutteredSportTileTitleView declutteredSportTileTitleSpace,
                               @NonNull TileDescriptionView tileDescriptionSpace,
                               @NonNull View tileShimmerContent) {
        this.rootView = rootView;
        this.declutteredSportTileTitleSpace = declutteredSportTileTitleSpace;
        this.tileDescriptionSpace = tileDescriptionSpace;
        this.tileShimmerContent = tileShimmerContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attach true needs a non-null parent. The root is inflated unattached so that it takes its
     * layout params from parent, then added with addView.
     */
    @NonNull
    public static TileShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {

        View root = inflater.inflate(R.layout.tile_shimmer, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the title space, the description space and the content view in that order. The root
     * is cast to LinearLayout only after all three are found, so a missing child is reported
     * before a wrong root type is.
     */
    @NonNull
    public static TileShimmerBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.decluttered_sport_tile_title_space;
            DeclutteredSportTileTitleView declutteredSportTileTitleSpace =
                    (DeclutteredSportTileTitleView) ViewBindings.findChildViewById(rootView, id);
            if (declutteredSportTileTitleSpace == null) {
                break missingId;
            }

            id = R.id.tile_description_space;
            TileDescriptionView tileDescriptionSpace = (TileDescriptionView) ViewBindings.findChildViewById(rootView, id);
            if (tileDescriptionSpace == null) {
                break missingId;
            }

            id = R.id.tile_shimmer_content;
            View tileShimmerContent = ViewBindings.findChildViewById(rootView, id);
            if (tileShimmerContent == null) {
                break missingId;
            }

            return new TileShimmerBinding((LinearLayout) rootView, declutteredSportTileTitleSpace,
                    tileDescriptionSpace, tileShimmerContent);
        }
        // Reached only through a break, when id holds the missing view's id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
