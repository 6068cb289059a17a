/*
 * Binds the playback metadata panel of four text views: title, subtitle, body text and an
 * expiration date line. Its layout is inflated directly into a caller-supplied parent, and that
 * parent becomes the root. inflate attaches the views, then bind searches the parent for each text
 * view by ID. The first view not found aborts construction with a NullPointerException naming its
 * resource.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;

public final class PlaybackMetadataViewBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or the view given to bind, kept as plain View since no
     * container type is required.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView expirationDateMetadataText;

    @NonNull
    public final DaznFontTextView playbackMetadataSubtitle;

    @NonNull
    public final DaznFontTextView playbackMetadataText;

    @NonNull
    public final DaznFontTextView playbackMetadataTitle;

    public PlaybackMetadataViewBinding(@NonNull View rootView,
            @NonNull DaznFontTextView expirationDateMetadataText,
            @NonNull DaznFontTextView playbackMetadataSubtitle,
            @NonNull DaznFontTextView playbackMetadataText,
            @NonNull DaznFontTextView playbackMetadataTitle) {
        this.rootView = rootView;
        this.expirationDateMetadataText = expirationDateMetadataText;
        this.playbackMetadataSubtitle = playbackMetadataSubtitle;
        this.playbackMetadataText = playbackMetadataText;
        this.playbackMetadataTitle = playbackMetadataTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaybackMetadataViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A non-null parent is needed, because the layout's views are added to it. Null is
        // rejected with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the text views to it. bind(parent) then finds
        // them among the parent's descendants.
        inflater.inflate(R.layout.playback_metadata_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PlaybackMetadataViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: expiration date, subtitle, text, then title. Each assigns
        // id before searching, so when the block breaks, id is the first ID in this order that was
        // not found. For example, if only the title is absent, the first three lookups pass and
        // the title's ID is reported.
        missingId: {
            id = R.id.expiration_date_metadata_text;
            DaznFontTextView expirationDateMetadataText = ViewBindings.findChildViewById(rootView, id);
            if (expirationDateMetadataText == null) {
                break missingId;
            }

            id = R.id.playback_metadata_subtitle;
            DaznFontTextView playbackMetadataSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (playbackMetadataSubtitle == null) {
                break missingId;
            }

            id = R.id.playback_metadata_text;
            DaznFontTextView playbackMetadataText = ViewBindings.findChildViewById(rootView, id);
            if (playbackMetadataText == null) {
                break missingId;
            }

            id = R.id.playback_metadata_title;
            DaznFontTextView playbackMetadataTitle = ViewBindings.findChildViewById(rootView, id);
            if (playbackMetadataTitle == null) {
                break missingId;
            }

            // All four views were found, so the binding is built without casting the root.
            return new PlaybackMetadataViewBinding(rootView, expirationDateMetadataText, playbackMetadataSubtitle, playbackMetadataText, playbackMetadataTitle);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
