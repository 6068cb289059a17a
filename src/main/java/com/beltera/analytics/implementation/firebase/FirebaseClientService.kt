/*
 * Forwards each FirebaseClientApi call unchanged to the injected FirebaseAnalytics or
 * FirebasePerformance instance.
 */
package com.beltera.analytics.implementation.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject

class FirebaseClientService @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebasePerformance: FirebasePerformance
) : FirebaseClientApi {

    override fun logEvent(name: String, params: Bundle) =
        firebaseAnalytics.logEvent(name, params)

    override fun setUserProperty(name: String, value: String) =
        firebaseAnalytics.setUserProperty(name, value)

    /**
     * Firebase Analytics removes a user property when its value is set to null, so clearing is
     * done this way.
     */
    override fun clearUserProperty(name: String) =
        firebaseAnalytics.setUserProperty(name, null)

    override fun setUserId(id: String?) =
        firebaseAnalytics.setUserId(id)

    /**
     * The returned trace is not started yet; FirebasePerformanceSender starts it.
     */
    override fun newTrace(name: String): Trace =
        firebasePerformance.newTrace(name)
}
