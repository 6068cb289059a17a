/*
 * Wraps the Firebase analytics and performance calls the senders use, so they depend on this
 * interface instead of Firebase objects.
 */
package com.beltera.analytics.implementation.firebase

import android.os.Bundle

import com.google.firebase.perf.metrics.Trace

interface FirebaseClientApi {

    fun logEvent(name: String, params: Bundle)

    fun setUserProperty(name: String, value: String)

    fun clearUserProperty(name: String)

    fun setUserId(id: String?)

    fun newTrace(name: String): Trace
}
