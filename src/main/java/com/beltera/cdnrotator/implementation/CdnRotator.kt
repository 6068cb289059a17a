/*
 * Keeps the latest list of playback details and answers multicastStatus by asking the injected
 * MulticastApi on every call, caching nothing itself.
 */
package com.beltera.cdnrotator.implementation

import com.beltera.cdnrotator.api.CdnRotatorApi
import com.beltera.multicast.MulticastApi
import com.beltera.multicast.MulticastStatus
import com.beltera.playback.api.model.PlaybackDetails

import javax.inject.Inject

class CdnRotator @Inject constructor(
    private val multicastApi: MulticastApi
) : CdnRotatorApi {

    /**
     * The stream's CDNs, best first, as the latest playback precision ranked them.
     */
    private var rankedCdns: List<PlaybackDetails> = emptyList()

    override fun onPlaybackPrecisionUpdated(playbackDetails: List<PlaybackDetails>) {
        // Each update replaces the whole list rather than merging with it, so an empty list clears
        // the ranking.
        rankedCdns = playbackDetails
    }

    override fun multicastStatus(): MulticastStatus? = multicastApi.multicastStatus()
}
