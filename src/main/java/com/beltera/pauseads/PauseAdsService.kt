/*
 * Wraps the synchronous pause-ad verifier and frequency-capping calls in Rx types. Both are lazy:
 * nothing runs until the returned Single or Completable is subscribed, and each subscription
 * repeats the call. Exceptions thrown inside arrive as error signals rather than being thrown to
 * the caller.
 */
package com.beltera.pauseads

import com.beltera.pauseads.verification.PauseAdsFrequencyCappingApi
import com.beltera.playback.api.exoplayer.StreamSpecification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PauseAdsService @Inject constructor(
    private val pauseAdVerifier: PauseAdVerifier,
    private val pauseAdsFrequencyCappingApi: PauseAdsFrequencyCappingApi
) : PauseAdsApi {

    override fun shouldShowPauseAd(streamSpecification: StreamSpecification): Single<Boolean> {
        return Single.fromCallable { pauseAdVerifier.shouldShowPauseAd(streamSpecification) }
    }

    override fun reportStreamPaused(): Completable {
        return Completable.fromAction { pauseAdsFrequencyCappingApi.reportStreamPaused() }
    }
}
