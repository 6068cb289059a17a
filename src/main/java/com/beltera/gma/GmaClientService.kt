/*
 * Forwards calls straight to the Google Mobile Ads SDK using the application context, so no
 * activity is held. init starts MobileAds, and loadNativeAd builds an AdLoader for the ad unit and
 * sends one Ad Manager request.
 */
package com.beltera.gma

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class GmaClientService @Inject constructor(
    @ApplicationContext
    private val context: Context
) : GmaClientApi {

    override fun init(listener: OnInitializationCompleteListener) = MobileAds.initialize(context, listener)

    @SuppressLint("VisibleForTests")
    override fun loadNativeAd(
        adUnitId: String,
        nativeAdListener: NativeAd.OnNativeAdLoadedListener,
        adListener: AdListener,
        customTargeting: Map<String, String>
    ) {
        // Each call builds a fresh loader; the native listener receives the ad and the ad listener
        // receives failures. Every targeting entry is added as its own key, so an empty map sends
        // an untargeted request.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(nativeAdListener)
            .withAdListener(adListener)
            .build()
            .loadAd(
                AdManagerAdRequest.Builder()
                    .also { builder ->
                        customTargeting.forEach { (key, value) -> builder.addCustomTargeting(key, value) }
                    }
                    .build()
            )
    }
}
