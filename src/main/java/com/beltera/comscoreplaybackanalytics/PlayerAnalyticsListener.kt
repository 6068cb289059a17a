/*
 * Turns player callbacks into ComscoreApi events, reading and updating the state shared on
 * ComscorePlaybackAnalyticsService. Most events are dropped while isReadyToEnableLiveStream is
 * set, and seek events are dropped during ads. onVideoEnabled sets isVideoEnabled, which onPlay
 * needs before it reports play.
 */
package com.beltera.comscoreplaybackanalytics

class PlayerAnalyticsListener(
    private val service: ComscorePlaybackAnalyticsService,
) : PlaybackAnalyticsListener {

    override fun onVideoEnabled(durationMs: Long, positionMs: Long, dvrWindowLength: Long): Boolean {
        // Keeps the larger window, e.g. a reported 0 against a stored 120000 keeps 120000; if
        // contentMetadata is null, the chain leaves it null.
        val length = maxOf(dvrWindowLength, service.currentDvrWindowLength)
        service.contentMetadata = service.contentMetadata
            ?.withNewLength(durationMs)
            ?.withNewDvrWindowLength(length)
            ?.updateMediaType()
        service.isVideoEnabled = true
        // Returns true only outside an ad; during an ad the metadata is still updated, but no
        // position is stored and nothing is enabled.
        return if (service.isNotAnAd()) {
            service.positionMs = positionMs
            service.markMetadataReadyToEnabledOrEnable()
            true
        } else {
            false
        }
    }

    override fun onPlay() {
        if (service.currentMetadata != null && service.isVideoEnabled && !service.isReadyToEnableLiveStream) {
            service.comscoreApi.notifyPlay()
        }
    }

    override fun onPause() {
        // A pause reported while the buffering flag from onBufferingStarted is still true is not
        // sent.
        if (!service.buffering && !service.isReadyToEnableLiveStream) {
            service.comscoreApi.notifyPause()
        }
    }

    override fun onScrubStart(positionMs: Long) {
        if (!service.isReadyToEnableLiveStream && service.isNotAnAd()) {
            service.comscoreApi.notifySeekStart()
        }
    }

    override fun onScrubStop(positionMs: Long) {
        // The position is stored before the checks, so it is kept for live content and ads too.
        service.positionMs = positionMs
        if (!service.isLive() && !service.isReadyToEnableLiveStream && service.isNotAnAd()) {
            service.comscoreApi.notifyStartFromPosition(positionMs)
        }
    }

    override fun onBufferingStarted() {
        if (!service.isReadyToEnableLiveStream) {
            service.buffering = true
            service.comscoreApi.notifyBufferingStarted()
        }
    }

    override fun onBufferingCompleted() {
        if (!service.isReadyToEnableLiveStream) {
            service.buffering = false
            service.comscoreApi.notifyBufferingCompleted()
        }
    }

    override fun onLiveOffsetChanged(dvrWindowOffset: Long) {
        service.dvrWindowOffset = dvrWindowOffset
        if (service.isNotAnAd() && service.isLive() && !service.isLinear() && !service.isReadyToEnableLiveStream) {
            service.setDvrWindowOffset()
        }
    }
}
