/*
 * Defines key moment analytics events: spoiler toggles, marker and moment selections with their
 * direction relative to the play head, and lifecycle events. The error for lifecycle events
 * defaults to null.
 */
package com.beltera.keymoments.implementation.analytics

import com.beltera.mobile.analytics.KeyMomentEventFaEventAction

interface KeyMomentsAnalyticsSenderApi {
    fun onSpoilersOn(assetId: String)

    fun onSpoilersOff(assetId: String)

    fun onMarkerSelected(assetId: String, type: String, beforePlayHead: Boolean)

    fun onMomentSelected(assetId: String, type: String, beforePlayHead: Boolean)

    fun onKeyMomentEvent(eventAction: KeyMomentEventFaEventAction, error: Throwable? = null)
}
