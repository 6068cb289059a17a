// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: written from this app's
// callers, not the vendor's code. Only the members the app calls; there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * Loads ads of one ad unit. No ad network can be reached here, so every load ends in the ad listener's
 * onAdFailedToLoad with a network error, as it would on a device without a connection.
 */
public final class AdLoader {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
    }

    /**
     * The failure reaches the listener before loadAd returns, on the calling thread, whereas the
     * SDK reports a load later on the main thread.
     */
    public void loadAd(AdManagerAdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NETWORK_ERROR,
                    "No ad network can be reached for ad unit " + adUnitId, "com.google.android.gms.ads"));
        }
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener adListener;
        /**
         * These listeners are only held here, while the SDK hands each loaded ad to the one for
         * its format.
         */
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private NativeCustomFormatAd.OnCustomFormatAdLoadedListener customFormatAdListener;
        private NativeCustomFormatAd.OnCustomClickListener customClickListener;
        private String customFormatId;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder forCustomFormatAd(String customFormatId,
                                         NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            this.customFormatId = customFormatId;
            customFormatAdListener = loadedListener;
            customClickListener = clickListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
