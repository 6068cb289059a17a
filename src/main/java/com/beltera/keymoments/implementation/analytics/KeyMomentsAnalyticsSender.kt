/*
 * Turns key moment UI actions into MobileAnalyticsSender calls behind
 * KeyMomentsAnalyticsSenderApi. Spoiler toggles send only the asset id. Marker and moment
 * selections also send a description made from the type and a direction word. Error events send
 * the throwable's message and cause as strings.
 */
package com.beltera.keymoments.implementation.analytics

import com.beltera.mobile.analytics.KeyMomentEventFaEventAction
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

internal class KeyMomentsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) :
    KeyMomentsAnalyticsSenderApi {

    override fun onSpoilersOn(assetId: String) = mobileAnalyticsSender.onKeyMomentsSpoilersOnClicked(
        assetId,
    )

    override fun onSpoilersOff(assetId: String) = mobileAnalyticsSender.onKeyMomentsSpoilersOffClicked(
        assetId,
    )

    override fun onMarkerSelected(assetId: String, type: String, beforePlayHead: Boolean) = mobileAnalyticsSender.onKeyMomentsMarkerSelected(
        assetId,
        type.makeDescription(beforePlayHead),
    )

    override fun onMomentSelected(assetId: String, type: String, beforePlayHead: Boolean) = mobileAnalyticsSender.onKeyMomentsMomentSelected(
        assetId,
        type.makeDescription(beforePlayHead),
    )

    /**
     * A null error sends null for both the message and the cause. A non-null cause is sent as its
     * toString text.
     */
    override fun onKeyMomentEvent(eventAction: KeyMomentEventFaEventAction, error: Throwable?) = mobileAnalyticsSender.onKeyMomentEvent(
        eventAction,
        error?.message,
        error?.cause?.toString(),
    )

    /**
     * For example, type "goal" with beforePlayHead true gives "goal Backward", and with false
     * gives "goal Forward".
     */
    private fun String.makeDescription(beforePlayHead: Boolean) = this + " " + (if (beforePlayHead) "Backward" else "Forward")

    companion object
}
