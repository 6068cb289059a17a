/*
 * Turns Interactive Media Ads SDK callbacks into a single yes/no "ad is playing" signal for an
 * AdListener. The instance is registered as both the ad-event and ad-error listener. Only content
 * pause and resume requests and errors reach the listener; every other event type is ignored.
 */
package com.beltera.player.ads

import com.beltera.extensions.doNothing
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

class AdDetector(val listener: AdListener) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {

    override fun onAdEvent(adEvent: AdEvent?) {
        // A null event or a null type ends the callback without notifying the listener.
        val adEventType = adEvent?.type ?: return
        when(adEventType) {
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> doNothing()
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> doNothing()
            AdEvent.AdEventType.CLICKED -> doNothing()
            AdEvent.AdEventType.COMPLETED -> doNothing()
            AdEvent.AdEventType.CUEPOINTS_CHANGED -> doNothing()
            // The SDK asks to pause content when an ad is about to take over, so this is reported
            // as an ad playing.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> listener.onAdStateChanged(isPlaying = true)
            // Resuming content means the ad has ended, so the listener hears false.
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> listener.onAdStateChanged(isPlaying = false)
            AdEvent.AdEventType.FIRST_QUARTILE -> doNothing()
            AdEvent.AdEventType.LOG -> doNothing()
            AdEvent.AdEventType.AD_BREAK_READY -> doNothing()
            AdEvent.AdEventType.MIDPOINT -> doNothing()
            AdEvent.AdEventType.PAUSED -> doNothing()
            AdEvent.AdEventType.RESUMED -> doNothing()
            AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> doNothing()
            AdEvent.AdEventType.SKIPPED -> doNothing()
            AdEvent.AdEventType.STARTED -> doNothing()
            AdEvent.AdEventType.TAPPED -> doNothing()
            AdEvent.AdEventType.ICON_TAPPED -> doNothing()
            AdEvent.AdEventType.ICON_FALLBACK_IMAGE_CLOSED -> doNothing()
            AdEvent.AdEventType.THIRD_QUARTILE -> doNothing()
            AdEvent.AdEventType.LOADED -> doNothing()
            AdEvent.AdEventType.AD_PROGRESS -> doNothing()
            AdEvent.AdEventType.AD_BUFFERING -> doNothing()
            AdEvent.AdEventType.AD_BREAK_STARTED -> doNothing()
            AdEvent.AdEventType.AD_BREAK_ENDED -> doNothing()
            AdEvent.AdEventType.AD_PERIOD_STARTED -> doNothing()
            AdEvent.AdEventType.AD_PERIOD_ENDED -> doNothing()
            else -> { }
        }
    }

    override fun onAdError(adErrorEvent: AdErrorEvent?) {
        // Every error reports no ad playing, whatever the error, so playback is not left waiting
        // on a failed ad.
        listener.onAdStateChanged(false)
    }
    
    /**
     * Implemented by whoever owns the AdDetector and receives each ad-playing change.
     */
    interface AdListener {
        fun onAdStateChanged(isPlaying: Boolean)
    }
}
