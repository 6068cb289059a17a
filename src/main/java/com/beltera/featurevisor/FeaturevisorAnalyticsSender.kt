/*
 * Forwards user identity, user properties and segments to FeaturevisorApi, so that they become
 * evaluation attributes for Featurevisor. Calls pass straight through with no buffering, so
 * attributes change in the order the calls arrive. The event and screen callbacks of the shared
 * sender interfaces are deliberately empty.
 */
package com.beltera.featurevisor

import com.beltera.analytics.api.UserProperty
import com.beltera.extensions.doNothing
import com.beltera.featureviosr.api.FeaturevisorAnalyticsSenderApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import javax.inject.Inject

class FeaturevisorAnalyticsSender @Inject constructor(private val featurevisorService: FeaturevisorApi) :
    FeaturevisorAnalyticsSenderApi,
    SegmentSenderApi {

    override fun setUserId(userId: String?) {
        // A null user id becomes the empty string, because setUserId takes a non-null value.
        featurevisorService.setUserId(userId.orEmpty())
    }

    override fun setUserProperty(property: UserProperty, value: String) {
        // Only string values get special routing: USER_STATUS goes to setUserStatus, and COUNTRY
        // is stored under the "GeolocatedCountry" attribute key instead of its own value. Every
        // other property uses property.value as the key.
        when (property) {
            UserProperty.USER_STATUS -> featurevisorService.setUserStatus(value)
            UserProperty.COUNTRY -> featurevisorService.setAttribute("GeolocatedCountry", value)
            else -> featurevisorService.setAttribute(property.value, value)
        }
    }

    /**
     * The Boolean and Int overloads skip that routing, so COUNTRY here would be stored under
     * property.value.
     */
    override fun setUserProperty(property: UserProperty, value: Boolean) {
        featurevisorService.setAttribute(property.value, value)
    }

    override fun setUserProperty(property: UserProperty, value: Int) {
        featurevisorService.setAttribute(property.value, value)
    }

    override fun clearUserProperty(property: UserProperty) {
        featurevisorService.clearAttribute(property.value)
    }

    override fun setSegments(segments: Map<String, String>) {
        // Each map entry becomes one attribute whose name is the segment key; a later set with the
        // same key overwrites it.
        segments.forEach { (key, value) -> featurevisorService.setAttribute(key, value) }
    }

    override fun clearSegments(segmentKeys: List<String>) {
        segmentKeys.forEach { clearSegment -> featurevisorService.clearAttribute(clearSegment) }
    }

    override fun logEvent(event: String, params: Map<String, Any?>) {
        // Featurevisor keeps no events or screens, so these calls are dropped.
        doNothing()
    }

    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) {
        doNothing()
    }

}
