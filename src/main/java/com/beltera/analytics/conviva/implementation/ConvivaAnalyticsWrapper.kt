/*
 * Exposes the static ConvivaAnalytics SDK calls through one injectable singleton instance. The ad
 * analytics builder takes a video analytics object, so buildVideoAnalytics supplies its input, and
 * release ends the SDK.
 */
package com.beltera.analytics.conviva.implementation

import android.content.Context

import com.conviva.api.system.SystemInterface
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaVideoAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConvivaAnalyticsWrapper @Inject constructor() {

    fun init(context: Context, customerKey: String, settings: Map<String, Any>, factory: SystemInterface?) {
        // A null factory selects the three-argument init overload instead of passing the factory
        // through.
        if(factory != null)
            ConvivaAnalytics.init(context, customerKey, settings, factory)
        else
            ConvivaAnalytics.init(context, customerKey, settings)
    }

    fun buildVideoAnalytics(context: Context): ConvivaVideoAnalytics? {
        return ConvivaAnalytics.buildVideoAnalytics(context)
    }

    fun reportAppBackgrounded() {
        ConvivaAnalytics.reportAppBackgrounded()
    }

    fun reportAppForegrounded() {
        ConvivaAnalytics.reportAppForegrounded()
    }

    fun buildAdAnalytics(context: Context, buildVideoAnalytics: ConvivaVideoAnalytics?): ConvivaAdAnalytics? {
        return ConvivaAnalytics.buildAdAnalytics(context, buildVideoAnalytics)
    }

    fun release() {
        ConvivaAnalytics.release()
    }
}
