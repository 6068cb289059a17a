/*
 * Adapts the callback-based client into RxJava: init becomes a Completable, and each native ad
 * load becomes a Single that succeeds with a wrapped ad or fails with GmaException. Subscribing
 * starts the load. Each loaded ad is converted into a DaznNativeAd, with its images split by
 * source.
 */
package com.beltera.gma

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

class GmaService @Inject constructor(
    private val gmaClientApi: GmaClientApi,
    private val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
) : GmaApi {

    override fun init(): Completable = with(playbackAdsAvailabilityApi.getSkipPauseAdsInitialisationAvailability()) {
        // When the skip flag reports Available, SDK initialisation is skipped and the Completable
        // finishes at once; any other availability runs the SDK init.
        if (this == Availability.Available) {
            Completable.complete()
        } else {
            // Completes when the SDK listener fires, ignoring the reported status; onErrorComplete
            // keeps a failure from reaching subscribers.
            Completable.create { emitter -> gmaClientApi.init { emitter.onComplete() } }
                .onErrorComplete()
        }
    }

    override fun loadNativeAd(
        adUnitId: String,
        customTargeting: Map<String, String>
    ): Single<DaznNativeAd> = Single.create { emitter ->
        gmaClientApi.loadNativeAd(
            adUnitId = adUnitId,
            nativeAdListener = { nativeAd -> onNativeAdLoadSuccess(emitter, nativeAd) },
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) = onNativeAdLoadError(emitter, adError)
            },
            customTargeting = customTargeting
        )
    }

    private fun onNativeAdLoadSuccess(
        emitter: SingleEmitter<DaznNativeAd>,
        nativeAd: NativeAd
    ) = createDaznNativeAd(nativeAd).run {
        // Once emitted, the subscriber owns the ad and is responsible for destroying it.
        // A late load after disposal emits nothing and the ad is destroyed here.
        if (emitter.isDisposed) destroy() else emitter.onSuccess(this)
    }

    private fun onNativeAdLoadError(
        emitter: SingleEmitter<DaznNativeAd>,
        adError: LoadAdError
    ) {
        // Errors arriving after disposal are dropped, so they do not reach RxJava's global error
        // handler.
        if (!emitter.isDisposed) {
            emitter.onError(GmaException(adError.message, adError.code))
        }
    }

    private fun createDaznNativeAd(nativeAd: NativeAd): DaznNativeAd = nativeAd.run {
        // Each SDK image may give a URI, a drawable, both or neither, so the two lists can differ
        // in length, and an image with both appears in each list.
        val uriImages = images
            .mapNotNull { image -> image.uri }
            .map { uri -> UriDaznNativeAdImage(uri) }
        val drawableImages = images
            .mapNotNull { image -> image.drawable }
            .map { drawable -> DrawableDaznNativeAdImage(drawable) }
        val uriIcon = icon?.uri?.let { uri -> UriDaznNativeAdImage(uri) }
        val drawableIcon = icon?.drawable?.let { drawable -> DrawableDaznNativeAdImage(drawable) }
        DaznNativeAd(nativeAd, uriImages, drawableImages, uriIcon, drawableIcon)
    }
}
