/*
 * Binds the live-indicator label, whose layout is inflated directly into a caller-supplied parent
 * rather than as a standalone root. inflate attaches the layout's views to the parent, then bind
 * searches the parent for the label. The parent itself becomes the binding's root, so getRoot
 * returns that parent, not a new view.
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

public final class FixtureDaznLiveIndicatorViewBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or whatever view bind received, which is why it is
     * typed as plain View.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView liveLabel;

    public FixtureDaznLiveIndicatorViewBinding(@NonNull View rootView,
            @NonNull DaznFontTextView liveLabel) {
        this.rootView = rootView;
        this.liveLabel = liveLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FixtureDaznLiveIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory here, because the layout's views can only exist as its children.
        // A null parent is rejected up front with a short message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to it. The
        // next line can therefore find the label by searching the parent.
        inflater.inflate(R.layout.fixture_dazn_live_indicator_view, parent);
        return bind(parent);
    }

    @NonNull
    public static FixtureDaznLiveIndicatorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.live_label;
            // If no descendant carries this ID, the block is exited and the ID is reported below.
            DaznFontTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }

            return new FixtureDaznLiveIndicatorViewBinding(rootView, liveLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
