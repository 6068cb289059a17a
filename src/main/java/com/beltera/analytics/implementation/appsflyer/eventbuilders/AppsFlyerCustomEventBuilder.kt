/*
 * Base for builders that turn an app analytics event into zero or more AppsFlyer events. A caller
 * checks shouldHandle with the event name, sets params and token through the chained setters, and
 * then calls build, which reads that state.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.session.api.token.model.ExtractedToken

abstract class AppsFlyerCustomEventBuilder {
    var token: ExtractedToken? = null
        private set
    var params: Map<String, Any?>? = null
        private set

    // Fluent setters so the builder can be configured and built in one chain.
    fun setParams(params: Map<String, Any?>): AppsFlyerCustomEventBuilder {
        this.params = params
        return this
    }

    fun setToken(token: ExtractedToken?): AppsFlyerCustomEventBuilder {
        this.token = token
        return this
    }

    abstract fun shouldHandle(eventName: String): Boolean

    abstract fun build(): List<AppsFlyerEvent>
}
