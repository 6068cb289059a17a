/*
 * Holds one AppsFlyer event name with its parameters, plus a null-safe string lookup.
 */
package com.beltera.analytics.implementation.appsflyer

data class AppsFlyerEvent(
    val eventName: String,
    val eventParameters: Map<String, Any?>
)

internal fun Map<String,Any?>?.getStringValue(key: String) = this?.get(key)?.toString()
