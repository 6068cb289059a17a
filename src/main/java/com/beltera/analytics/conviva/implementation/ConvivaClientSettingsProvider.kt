/*
 * Builds a fresh settings map on each call from the current session's conviva config; gatewayUrl
 * is added only when it is not blank, otherwise the map is empty.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaSettingsProviderApi
import com.beltera.session.api.SessionApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConvivaClientSettingsProvider @Inject constructor(@JvmField val sessionApi: SessionApi) : ConvivaSettingsProviderApi {
    override fun get(): HashMap<String, Any> {
        val settings = hashMapOf<String, Any>()
        with(sessionApi.getSession().conviva) {
            if (gatewayUrl.isNotBlank()) settings["gatewayUrl"] = gatewayUrl
        }
        return settings
    }
}
