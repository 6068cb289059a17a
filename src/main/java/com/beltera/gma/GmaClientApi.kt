/*
 * Callback-based contract over the ads SDK: init reports completion through a listener, and
 * loadNativeAd reports a loaded ad or a failure through the two listeners given.
 */
package com.beltera.gma

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd

interface GmaClientApi {

    fun init(listener: OnInitializationCompleteListener)

    fun loadNativeAd(
        adUnitId: String,
        nativeAdListener: NativeAd.OnNativeAdLoadedListener,
        adListener: AdListener,
        customTargeting: Map<String, String>
    )
}
