/*
 * Wraps a Conviva ExoPlayer listener in a CustomConvivaAnalyticsListener. Each created wrapper
 * receives the same injected mobile analytics sender and New Relic API instances.
 */
package com.beltera.analytics.conviva.api

import com.conviva.playerinterface.CVExoPlayerListener
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.google.android.exoplayer2.analytics.AnalyticsListener
import javax.inject.Inject

class CustomConvivaListenerFactory @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val newRelicApi: NewRelicApi
) {
    fun create(listener: CVExoPlayerListener): AnalyticsListener {
        return CustomConvivaAnalyticsListener(listener, mobileAnalyticsSender, newRelicApi)
    }
}
