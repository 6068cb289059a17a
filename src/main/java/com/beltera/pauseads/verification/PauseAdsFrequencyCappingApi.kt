package com.beltera.pauseads.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import io.reactivex.rxjava3.core.Completable

/**
 * Caps pause ads by counting paused streams, shared through local preferences.
 */
interface PauseAdsFrequencyCappingApi {

    /**
     * Loads frequency capping data from the parameters provider. It has to be called before Pause Ad verification
     */
    fun init(): Completable

    /**
     * Verifies if Pause Ad should be displayed according to the frequency cap
     */
    fun shouldShowPauseAd(streamSpecification: StreamSpecification): Boolean

    /**
     * Increments paused streams count. It will affect verification if Pause Ad can be displayed
     */
    fun reportStreamPaused()
}
