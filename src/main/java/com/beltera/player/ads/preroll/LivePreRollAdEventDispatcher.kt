/*
 * Hub for live pre-roll ad events: publish pushes them and observeAdEvents streams them.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.LivePreRollEvent
import io.reactivex.rxjava3.core.Flowable

interface LivePreRollAdEventDispatcher {

    fun observeAdEvents(): Flowable<LivePreRollEvent>

    fun publish(event: LivePreRollEvent)
}
