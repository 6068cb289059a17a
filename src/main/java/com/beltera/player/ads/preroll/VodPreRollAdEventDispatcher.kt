package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.VodPreRollEvent
import io.reactivex.rxjava3.core.Flowable

/**
 * Connects the code that raises VOD pre-roll ad events with observers that need them, without
 * either side referencing the other.
 */
interface VodPreRollAdEventDispatcher {

    /**
     * Gets events notified to using [publish] method
     */
    fun observeAdEvents(): Flowable<VodPreRollEvent>

    /**
     * @param event emitted to [observeAdEvents]
     */
    fun publish(event: VodPreRollEvent)
}
