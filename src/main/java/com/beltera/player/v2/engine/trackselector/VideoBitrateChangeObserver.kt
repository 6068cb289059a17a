/*
 * Callback through which a limiter passes a new maximum video bitrate.
 */
package com.beltera.player.v2.engine.trackselector

interface VideoBitrateChangeObserver {
    fun onMaxVideoBitrateChanged(maxVideoBitrate: Int)
}
