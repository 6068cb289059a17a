// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: written from this app's
// callers, not the vendor's code. Only the members the app calls; there is no ad network here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.util.List;

/** A loaded native ad: its headline, images and icon. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract List<Image> getImages();

    public abstract Image getIcon();

    public abstract void destroy();

    /** An image asset, given by a URI, a drawable, or both. */
    public abstract static class Image {
        public abstract Uri getUri();

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
