/*
 * Supplies the delay to wait before retrying playback.
 */
package com.beltera.playback.implementation

interface PlaybackRetryDelayApi {
    fun getPlaybackRetryDelay(): PlaybackRetryDelay
}
