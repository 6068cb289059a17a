/*
 * Binds the player overlay layout, which is inflated directly into a required parent so that the
 * parent becomes the binding's root. bind then requires five views under that root, looked up by
 * id in this order: the ad count and ad duration texts, the bottom ad container, a
 * PlaybackMetadataView and a pin protection image. It throws on the first one missing, using that
 * view's resource name.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.metadata.PlaybackMetadataView;

/**
 * A view binding for {@code layout/dazn_player_overlay_view.xml}.
 */
public final class DaznPlayerOverlayViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is the caller's parent, whatever ViewGroup subclass it
     * is.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView adCount;

    @NonNull
    public final DaznFontTextView adDuration;

    @NonNull
    public final ConstraintLayout bottomAdui;

    @NonNull
    public final PlaybackMetadataView metadata;

    @NonNull
    public final ImageView overlayPinProtection;

    public DaznPlayerOverlayViewBinding(@NonNull View rootView,
            @NonNull DaznFontTextView adCount, @NonNull DaznFontTextView adDuration,
            @NonNull ConstraintLayout bottomAdui, @NonNull PlaybackMetadataView metadata,
            @NonNull ImageView overlayPinProtection) {
        this.rootView = rootView;
        this.adCount = adCount;
        this.adDuration = adDuration;
        this.bottomAdui = bottomAdui;
        this.metadata = metadata;
        this.overlayPinProtection = overlayPinProtection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DaznPlayerOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because the two-argument inflate below attaches to parent and the
        // binding then uses parent as its root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent and no attach flag attaches the views to parent, so
        // bind receives parent and finds the overlay views among its descendants.
        inflater.inflate(R.layout.dazn_player_overlay_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DaznPlayerOverlayViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; if, say, ad_count and ad_duration are found but bottom_adui
        // is not, the break leaves id at bottom_adui and the message names it.
        missingId: {
            id = R.id.ad_count;
            DaznFontTextView adCount = ViewBindings.findChildViewById(rootView, id);
            if (adCount == null) {
                break missingId;
            }

            id = R.id.ad_duration;
            DaznFontTextView adDuration = ViewBindings.findChildViewById(rootView, id);
            if (adDuration == null) {
                break missingId;
            }

            id = R.id.bottom_adui;
            ConstraintLayout bottomAdui = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdui == null) {
                break missingId;
            }

            id = R.id.metadata;
            PlaybackMetadataView metadata = ViewBindings.findChildViewById(rootView, id);
            if (metadata == null) {
                break missingId;
            }

            id = R.id.overlay_pin_protection;
            ImageView overlayPinProtection = ViewBindings.findChildViewById(rootView, id);
            if (overlayPinProtection == null) {
                break missingId;
            }

            return new DaznPlayerOverlayViewBinding(rootView, adCount, adDuration, bottomAdui, metadata, overlayPinProtection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
