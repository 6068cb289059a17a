/*
 * Expands one app event into zero or more AppsFlyer events by running it through every injected
 * builder that claims the event name.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.implementation.appsflyer.eventbuilders.AppsFlyerCustomEventBuilder
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.TokenParserApi
import javax.inject.Inject

class AppsFlyerCustomEventFactory @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi,
    private val eventBuilders: Set<@JvmSuppressWildcards AppsFlyerCustomEventBuilder>
) {

    fun create(eventName: String, params: Map<String, Any?>): List<AppsFlyerEvent> {
        // The stored login token is read and parsed again on each call.
        val token = tokenParserApi.parseToken(localPreferencesApi.getLoginDataSynchronously().token)

        return eventBuilders.asSequence()
            .filter { eventBuilder -> eventBuilder.shouldHandle(eventName) }
            .map { eventBuilder ->
                token?.let { parsedToken ->
                    eventBuilder.setToken(parsedToken)

                } ?: eventBuilder.setToken(null)
            }
            .map { eventBuilder -> eventBuilder.setParams(params).build() }
            .flatten()
            .toList()
    }
}
