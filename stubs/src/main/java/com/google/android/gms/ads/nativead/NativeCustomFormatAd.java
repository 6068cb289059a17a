// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: written from this app's
// callers, not the vendor's code. Only the members the app calls; there is no ad network here.
package com.google.android.gms.ads.nativead;

/** A native ad of a custom format: named assets. */
public interface NativeCustomFormatAd {
    NativeAd.Image getImage(String assetName);

    void recordImpression();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
