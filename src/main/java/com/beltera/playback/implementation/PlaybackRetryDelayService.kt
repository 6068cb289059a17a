/*
 * Produces a randomised playback retry delay.
 */
package com.beltera.playback.implementation

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class PlaybackRetryDelayService @Inject constructor() : PlaybackRetryDelayApi {

    /**
     * The delay is between 1000 and 1999 milliseconds, because until is exclusive.
     */
    override fun getPlaybackRetryDelay() = PlaybackRetryDelay(Random.nextLong(from = 1000, until = 2000), TimeUnit.MILLISECONDS)
}
