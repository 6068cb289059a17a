/*
 * Holds the latest playback metrics as plain mutable fields in a @Singleton, so every holder
 * injected from the same scope reads and writes one shared set of bitrate, buffer, CDN, profile
 * and source values. Fields start at zero, empty or null.
 */
package com.beltera.playback.analytics.api

import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.refreshratematching.api.RefreshRateMetrics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetricsAccumulator @Inject constructor() {

    var maxVideoBitrate: Int = 0
    var bandwidthEstimate: Int = 0
    var currentVideoBitrate: Int = 0
    var droppedFrames: Int = 0

    var currentProfile: String = ""
    var maxProfile: String = ""
    var heuristicState: String = ""
    var currentManifest: String = ""
    
    var cdnName: String = ""
    var isNanoCDNUsed: Boolean = false

    var bufferedDuration = 0.0F
    var playbackPosition = 0.0

    var refreshRateMetrics = RefreshRateMetrics()

    var currentSource: PlaybackDetails? = null

    var currentPlaybackResponse: PlaybackResponse? = null

    /**
     * Returns most fields to their starting values; refreshRateMetrics and currentManifest are not
     * touched, so they keep their values across a clear.
     */
    fun clear() {
        bandwidthEstimate = 0
        droppedFrames = 0

        playbackPosition = 0.0
        bufferedDuration = 0f
        currentVideoBitrate = 0

        currentProfile = ""
        maxVideoBitrate = 0
        maxProfile = ""
        heuristicState = ""
        cdnName = ""
        isNanoCDNUsed = false
        currentSource = null

        currentPlaybackResponse = null
    }
}
