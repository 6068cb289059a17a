/*
 * Builds a new CustomAnalyticsCollector on each create call, all sharing the injected listener
 * factory.
 */
package com.beltera.analytics.conviva.api

import javax.inject.Inject

class CustomAnalyticsCollectorFactory @Inject constructor(
    private val customConvivaListenerFactory: CustomConvivaListenerFactory
) {
    fun create(): CustomAnalyticsCollector {
        return CustomAnalyticsCollector(customConvivaListenerFactory)
    }
}
