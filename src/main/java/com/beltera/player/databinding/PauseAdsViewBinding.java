/*
 * Binds the pause-ad overlay, made of a native ad image view and a resume button, whose layout is
 * inflated straight into a caller-supplied parent. inflate attaches the layout's views to that
 * parent, then bind looks up both children beneath it. The parent becomes the binding's root, so
 * callers get back the container they passed in.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.gma.SimpleDaznNativeAdView;
import com.beltera.player.R;
import com.beltera.player.R;

public final class PauseAdsViewBinding implements ViewBinding {
    /**
     * Either the parent given to inflate or the view passed to bind; it is typed View because no
     * container class is required.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SimpleDaznNativeAdView pauseAdImage;

    @NonNull
    public final DaznFontButton pauseAdResumeButton;

    public PauseAdsViewBinding(@NonNull View rootView,
            @NonNull SimpleDaznNativeAdView pauseAdImage,
            @NonNull DaznFontButton pauseAdResumeButton) {
        this.rootView = rootView;
        this.pauseAdImage = pauseAdImage;
        this.pauseAdResumeButton = pauseAdResumeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PauseAdsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required, because the layout's views are attached to it rather than returned
        // on their own. A null parent fails immediately with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Calling inflate with a non-null parent and no flag attaches the views. That is why
        // bind(parent) on the next line can find both children.
        inflater.inflate(R.layout.pause_ads_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PauseAdsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pause_ad_image;
            // The ad image is checked before the resume button. If both are absent, the error
            // names the image.
            SimpleDaznNativeAdView pauseAdImage = ViewBindings.findChildViewById(rootView, id);
            if (pauseAdImage == null) {
                break missingId;
            }

            id = R.id.pause_ad_resume_button;
            DaznFontButton pauseAdResumeButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseAdResumeButton == null) {
                break missingId;
            }

            // No cast is made here, so any View subtype is accepted as the root.
            return new PauseAdsViewBinding(rootView, pauseAdImage, pauseAdResumeButton);
        }
        // Reports the resource name of whichever child lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
