/*
 * Asynchronous entry points for pause ads: a deferred show decision and a deferred report that the
 * stream was paused.
 */
package com.beltera.pauseads

import com.beltera.playback.api.exoplayer.StreamSpecification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PauseAdsApi {
    fun shouldShowPauseAd(streamSpecification: StreamSpecification): Single<Boolean>

    fun reportStreamPaused(): Completable
}
