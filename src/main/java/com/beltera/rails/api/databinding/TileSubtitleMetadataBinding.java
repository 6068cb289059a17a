/*
 * Wraps a single text view that is both the root and the only bound view, so no child lookup
 * happens and both fields point at the same object. There is no inflate method: bind takes a view
 * created elsewhere.
 */
package com.beltera.rails.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beltera.font.api.ui.view.DaznFontTextView;

public final class TileSubtitleMetadataBinding implements ViewBinding {
    @NonNull
    public final DaznFontTextView rootView;

    @NonNull
    public final DaznFontTextView tileSubtitleMetadata;

    public TileSubtitleMetadataBinding(@NonNull DaznFontTextView rootView,
                                        @NonNull DaznFontTextView tileSubtitleMetadata) {
        this.rootView = rootView;
        this.tileSubtitleMetadata = tileSubtitleMetadata;
    }

    @Override
    @NonNull
    public DaznFontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TileSubtitleMetadataBinding bind(@NonNull View rootView) {
        // Checked by hand because NonNull is not enforced at runtime. A null view fails with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type throws ClassCastException here.
        DaznFontTextView tileSubtitleMetadata = (DaznFontTextView) rootView;

        return new TileSubtitleMetadataBinding((DaznFontTextView) rootView, tileSubtitleMetadata);
    }
}
