/*
 * Declares the two calls the rotator answers: a new list of playback details replaces the old one,
 * and the multicast status is read on demand.
 */
package com.beltera.cdnrotator.api

import com.beltera.multicast.MulticastStatus
import com.beltera.playback.api.model.PlaybackDetails

/**
 * Rotates playback between the CDNs of a stream, in the order the latest playback precision ranks
 * them, and tells whether the current source is served by multicast.
 */
interface CdnRotatorApi {
    fun onPlaybackPrecisionUpdated(playbackDetails: List<PlaybackDetails>)

    fun multicastStatus(): MulticastStatus?
}
