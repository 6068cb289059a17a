/*
 * Extends ExoPlayer's default analytics collector so that Conviva's player listener is wrapped
 * before registration. Every other listener is added unchanged.
 */
package com.beltera.analytics.conviva.api

import com.conviva.playerinterface.CVExoPlayerListener
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import javax.inject.Inject

class CustomAnalyticsCollector @Inject constructor(
    private val customConvivaListenerFactory: CustomConvivaListenerFactory
) : DefaultAnalyticsCollector(Clock.DEFAULT) {

    override fun addListener(listener: AnalyticsListener) {
        // The wrapper from customConvivaListenerFactory is registered in place of the original, so
        // this path never adds the CVExoPlayerListener directly.
        if (listener is CVExoPlayerListener) {
            super.addListener(customConvivaListenerFactory.create(listener))
        } else {
            super.addListener(listener)
        }
    }
}
