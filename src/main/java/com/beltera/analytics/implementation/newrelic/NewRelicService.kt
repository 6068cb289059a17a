/*
 * Routes the app's analytics calls to the NewRelic client. User properties, segments, country and
 * the current screen are kept in a shared concurrent map, which is merged into the attributes of
 * every logged custom event. Event names and the merged attributes pass through the named NewRelic
 * corrector before they are recorded. Most calls run only when feature availability reports
 * NewRelic as Available. init picks the production or the debug application token based on the
 * build type or a forced-prod flag.
 */
package com.beltera.analytics.implementation.newrelic

import android.app.Application

import com.beltera.analytics.api.AnalyticsEventCorrector
import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.analytics.implementation.R
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.segmentationservice.api.SegmentSenderApi

import dagger.Lazy

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NewRelicService @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val featureAvailabilityApi: Lazy<FeatureAvailabilityApi>,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val newRelicClientApi: NewRelicClientApi,
    @Named("newRelic") private val newRelicEventCorrector: AnalyticsEventCorrector,
) : NewRelicApi,
    SegmentSenderApi {

    /**
     * Keyed by attribute name. The setters and segment methods write to it, and each logEvent
     * reads it, so the map must tolerate updates from different threads.
     */
    private val userProperties = ConcurrentHashMap<String, Any>()
    /**
     * Only these properties, and only when they are set as strings, are also pushed to the client
     * as session attributes.
     */
    private val userPropertiesReportedAsAttributes = setOf(
        UserProperty.DAZN_ID,
        UserProperty.DEVICE_CATEGORY,
        UserProperty.DEVICE_MANUFACTURER,
        UserProperty.DEVICE_OS,
        UserProperty.DEVICE_OS_VERSION,
        UserProperty.DEVICE_MODEL,
        UserProperty.DEVICE_BRAND
    )

    override fun setUserProperty(property: UserProperty, value: String) {
        if (userPropertiesReportedAsAttributes.contains(property)) {
            newRelicClientApi.setAttribute(property.value, value)
        }
        // Every property is also stored for later events, including the properties that were
        // already sent through setAttribute.
        setCustomAttribute(property.value, value)
    }

    override fun setUserProperty(property: UserProperty, value: Boolean) {
        setCustomAttribute(property.value, value)
    }

    override fun setUserProperty(property: UserProperty, value: Int) {
        setCustomAttribute(property.value, value)
    }

    override fun clearUserProperty(property: UserProperty) {
        userProperties.remove(property.value)
    }

    override fun setSegments(segments: Map<String, String>) {
        segments.forEach { (segment, value) -> setCustomAttribute(segment, value) }
    }

    override fun clearSegments(segments: List<String>) {
        // A null value makes setCustomAttribute drop the key instead of storing null.
        segments.forEach { segment -> setCustomAttribute(segment, null) }
    }

    override fun canLogEvent(event: MobileEvent) = true

    /**
     * In params + userProperties the right side wins when keys clash, so a param Country -> x is
     * replaced by a stored Country -> GB. This method is not gated by whenAvailable.
     */
    override fun logEvent(event: String, params: Map<String, Any?>) {
        newRelicClientApi.recordCustomEvent(
            eventType = "Analytics",
            eventName = newRelicEventCorrector.correctEventName(event),
            eventAttributes = (params + userProperties).let { allParams ->
                newRelicEventCorrector.correctEventParams(event, allParams)
            }
        )
    }

    override fun init(application: Application) = whenAvailable {
        newRelicClientApi.start(getApplicationToken(application), environmentApi.isDebugMode(), environmentApi.versionName, application)
    }

    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) {
        whenAvailable {
            logEvent("current_screen", mapOf("fa_event_object" to screenName))
            setCustomAttribute("current_screen", screenName)
        }
    }

    override fun setUserId(userId: String?) {
        // A null id is replaced by "_" before it reaches the client.
        whenAvailable { newRelicClientApi.setUserId(userId ?: "_") }
    }

    override fun setCountry(countryCode: String?) {
        whenAvailable { setCustomAttribute("Country", countryCode) }
    }

    override fun startInteraction(actionName: String) {
        whenAvailable { newRelicClientApi.startInteraction(actionName) }
    }

    override fun endInteraction(actionName: String) {
        whenAvailable { newRelicClientApi.endInteraction(actionName) }
    }

    /**
     * Unlike most methods here, this method and recordCustomMetric skip the availability check.
     */
    override fun recordHandledException(exception: Exception, attributes: Map<String, Any?>) {
        newRelicClientApi.recordHandledException(exception, attributes)
    }

    override fun recordCustomMetric(name: String, category: String, value: Double) {
        newRelicClientApi.recordCustomMetric(name, category, value)
    }

    private fun setCustomAttribute(attributeName: String, value: Any?) {
        if (value == null) {
            userProperties.remove(attributeName)
            return
        }
        userProperties[attributeName] = value
    }

    /**
     * The Lazy provider is resolved on every call, so availability is read again each time rather
     * than fixed at construction.
     */
    private fun whenAvailable(action: () -> Unit) {
        if (featureAvailabilityApi.get().newRelicAvailability == Availability.Available) action()
    }

    companion object {}

    /**
     * Release builds, and any build where forceProdNewRelicAvailability is Available, use
     * newrelic_id. All other builds use newrelic_debug_id.
     */
    private fun getApplicationToken(application: Application): String {
        return if (shouldUseProdNewRelicEnvironment()) {
            application.getString(R.string.newrelic_id)
        } else {
            application.getString(R.string.newrelic_debug_id)
        }
    }

    private fun shouldUseProdNewRelicEnvironment(): Boolean {
        return buildTypeResolver.buildType == BuildType.RELEASE ||
            featureAvailabilityApi.get().forceProdNewRelicAvailability == Availability.Available
    }
}
