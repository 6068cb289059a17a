/*
 * Turns IMA SDK client-side ad events into analytics callbacks and sends each one to every
 * registered analytics listener. The constructor registers the player with the two composite SDK
 * listeners it is given. Each SDK event then goes through onAdEvent or onAdError, which call the
 * shared CompositeAnalyticsListener. Both ad errors and release() are reported as an ad
 * completion, so listeners can leave ad state by either path.
 */
package com.beltera.comscoreexoplayer

import com.beltera.ads.model.CompositeAdErrorListener
import com.beltera.ads.model.CompositeAdEventListener
import com.beltera.comscoreplaybackanalytics.ComscoreAdContentSpecification
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.extensions.doNothing
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import javax.inject.Inject

class ImaSdkClientSideAdsPlayer(
        adEventListener: CompositeAdEventListener,
        adErrorListener: CompositeAdErrorListener
) : ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer,
        AbstractImaSdkAdsPlayer() {

    /**
     * Every analytics callback passes through this composite, so a listener added later receives
     * only the events that follow its addition.
     */
    val analyticsListener = CompositeAnalyticsListener()

    init {
        // Registration happens during construction, so SDK events can arrive before any analytics
        // listener is added, and such early events reach no listener.
        adEventListener.add(this)
        adErrorListener.add(this)
    }

    override fun addAnalyticsListener(analyticsListener: ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer.AnalyticsListener) {
        this.analyticsListener.add(analyticsListener)
    }

    override fun release() {
        // Completion is sent before clearing so listeners get a final onAdCompleted even if an ad
        // was still playing; clearing first would drop that call.
        analyticsListener.onAdCompleted()
        analyticsListener.clear()
    }

    override fun onAdEvent(adEvent: AdEvent?) {

        val event = adEvent ?: return

        when (event.type) {
            AdEvent.AdEventType.LOADED -> analyticsListener.onAdLoaded()
            AdEvent.AdEventType.STARTED -> analyticsListener.onAdStarted(event.toAdContentSpecification())
            // Both cases map to onAdCompleted, so one playback can notify completion twice, for
            // example AD_BREAK_ENDED followed by ALL_ADS_COMPLETED.
            AdEvent.AdEventType.ALL_ADS_COMPLETED,
            AdEvent.AdEventType.AD_BREAK_ENDED -> analyticsListener.onAdCompleted()
            else -> doNothing()
        }
    }

    override fun onAdError(adError: AdErrorEvent?) {
        // Every error, including a null event, is reported as completion.
        analyticsListener.onAdCompleted()
    }

    /**
     * Forwards each callback to the listeners in the order they were added; a listener added twice
     * receives each call twice.
     */
    class CompositeAnalyticsListener : ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer.AnalyticsListener {

        val analyticsListeners: MutableList<ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer.AnalyticsListener> = mutableListOf()

        override fun onAdLoaded() {
            analyticsListeners.forEach { it.onAdLoaded() }
        }

        override fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification) {
            analyticsListeners.forEach { it.onAdStarted(comscoreAdContentSpecification) }
        }

        override fun onAdCompleted() {
            analyticsListeners.forEach { it.onAdCompleted() }
        }

        fun add(analyticsListener: ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer.AnalyticsListener) {
            analyticsListeners.add(analyticsListener)
        }

        fun clear() = analyticsListeners.clear()
    }

    class Factory @Inject constructor() {

        fun create(
                adEventListener: CompositeAdEventListener,
                adErrorListener: CompositeAdErrorListener
        ) = ImaSdkClientSideAdsPlayer(
                adEventListener,
                adErrorListener
        )
    }
}
