/*
 * Turns IMA SDK stream-manager ad events for server-side ad insertion into analytics callbacks for
 * every registered listener. The constructor attaches the player to the given StreamManager as an
 * event and error listener. release() detaches it, reports a final completion and drops all
 * analytics listeners. Events go through onAdEvent or onAdError into the shared
 * CompositeAnalyticsListener.
 */
package com.beltera.comscoreexoplayer

import com.beltera.comscoreplaybackanalytics.ComscoreAdContentSpecification
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.extensions.doNothing
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.StreamManager
import javax.inject.Inject

class ImaSdkServerSideAdsPlayer(
    private val streamManager: StreamManager
) : ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer,
    AbstractImaSdkAdsPlayer() {

    /**
     * Holds all analytics listeners; add() and clear() change this list, and both SDK callbacks
     * read from it.
     */
    val analyticsListener = CompositeAnalyticsListener()

    init {
        streamManager.addAdEventListener(this)
        streamManager.addAdErrorListener(this)
    }

    override fun addAnalyticsListener(analyticsListener: ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer.AnalyticsListener) {
        this.analyticsListener.add(analyticsListener)
    }

    override fun release() {
        // Detaching comes first so no SDK event reaches the composite while it is being completed
        // and cleared.
        streamManager.removeAdEventListener(this)
        streamManager.removeAdErrorListener(this)
        analyticsListener.onAdCompleted()
        analyticsListener.clear()
    }

    override fun onAdEvent(adEvent: AdEvent?) {

        val event = adEvent ?: return

        when (event.type) {
            // Unlike the client-side player, the signal at the start of a break is
            // AD_BREAK_STARTED rather than LOADED, and ALL_ADS_COMPLETED is ignored.
            AdEvent.AdEventType.AD_BREAK_STARTED -> analyticsListener.onAdBreakStarted()
            AdEvent.AdEventType.STARTED -> analyticsListener.onAdStarted(event.toAdContentSpecification())
            AdEvent.AdEventType.AD_BREAK_ENDED -> analyticsListener.onAdCompleted()
            else -> doNothing()
        }
    }

    override fun onAdError(adError: AdErrorEvent?) {
        // Any error, including a null one, ends the current ad for listeners.
        analyticsListener.onAdCompleted()
    }

    /**
     * Calls each listener in the order it was added; duplicates are kept.
     */
    class CompositeAnalyticsListener : ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer.AnalyticsListener {

        val analyticsListeners: MutableList<ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer.AnalyticsListener> = mutableListOf()

        override fun onAdBreakStarted() {
            analyticsListeners.forEach { it.onAdBreakStarted() }
        }

        override fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification) {
            analyticsListeners.forEach { it.onAdStarted(comscoreAdContentSpecification) }
        }

        override fun onAdCompleted() {
            analyticsListeners.forEach { it.onAdCompleted() }
        }

        fun add(analyticsListener: ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer.AnalyticsListener) {
            analyticsListeners.add(analyticsListener)
        }

        fun clear() = analyticsListeners.clear()
    }

    class Factory @Inject constructor() {
        /**
         * Returns the interface type, so callers only see the analytics API.
         */
        fun create(streamManager: StreamManager): ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer = ImaSdkServerSideAdsPlayer(streamManager)
    }
}
