/*
 * Contract for adjusting event names, parameter maps and single string parameter values before
 * they are sent.
 */
package com.beltera.analytics.api

interface AnalyticsEventCorrector {
    fun correctEventName(name: String): String
    fun correctEventParams(eventName: String, params: Map<String, Any?>): Map<String, Any?>
    fun correctParamValue(eventName: String, paramValue: String): String
}
