/*
 * Wraps a new ExoPlayer PlaybackStatsListener in a proxy on every create call, even though the
 * factory itself is a singleton.
 */
package com.beltera.player.ads.preroll

import com.beltera.player.configurator.PlaybackStatsListenerProxy
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackStateListenerFactory @Inject constructor() {

    /**
     * Passing false turns off history keeping in the listener, and no callback is attached.
     */
    fun create(): PlaybackStatsListenerProxy = PlaybackStatsListenerProxy(PlaybackStatsListener(false, null))
}
