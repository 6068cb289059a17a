/*
 * Supplies Conviva settings as a string-keyed map of untyped values.
 */
package com.beltera.analytics.conviva.api

interface ConvivaSettingsProviderApi {
    fun get(): Map<String, Any>
}
