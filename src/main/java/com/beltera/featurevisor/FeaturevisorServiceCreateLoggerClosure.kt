/*
 * Adapts the Featurevisor SDK logger callback: it logs each message locally under tag and also
 * forwards it to the service for New Relic, together with its level and details.
 */
package com.beltera.featurevisor

import com.beltera.extensions.log
import com.featurevisor.sdk.Logger

class FeaturevisorServiceCreateLoggerClosure(private val tag: String, private val service: FeaturevisorService) :
    (Logger.LogLevel, String, Map<String, Any?>?) -> Unit {

    override fun invoke(level: Logger.LogLevel, message: String, details: Map<String, Any?>?) {
        log(message, tag)
        // Null details are sent as an empty map, since logOnNewRelic takes a non-null map.
        service.logOnNewRelic(message, details.orEmpty(), level)
    }
}
