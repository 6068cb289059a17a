/*
 * Sends analytics calls out to every injected AnalyticsSenderApi: user properties, the user id,
 * ordinary events and screen views. New Relic also receives the country. initialize pushes the
 * device and build properties from the environment, and the set and clear methods push single
 * properties as they change. A screen view is held back while an activity has just been
 * registered: setCurrentActivity raises a flag and subscribes this service to that activity's
 * lifecycle, then onResume clears the flag and replays the last stored screen.
 * setProcessInProgress suppresses that replay until the next screen event arrives.
 */
package com.beltera.analytics.implementation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.AnalyticsParameter
import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.events.OpenBrowseUserStatus
import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.extensions.log
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.model.MobileEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

class AnalyticsService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val silentLogger: SilentLogger,
    private val newRelicApi: NewRelicApi,
    private val analyticsSenders: Set<@JvmSuppressWildcards AnalyticsSenderApi>,
    private val environmentApi: EnvironmentApi,
    private val preferencesApi: LocalPreferencesApi
) : AnalyticsApi, DefaultLifecycleObserver {

    override val parameters: MutableMap<AnalyticsParameter, Any> = mutableMapOf()
    /**
     * Last screen-view event seen, kept so onResume can send it again after an activity change or
     * on any later resume.
     */
    private var currentScreenEvent: ScreenEvent? = null
    /**
     * True between setCurrentActivity and the next onResume; while it is set, screen events are
     * stored but not forwarded.
     */
    private var isActivityChanged: Boolean = false
    /**
     * Set by setProcessInProgress and cleared by the next screen event; while it is true, onResume
     * does not replay currentScreenEvent.
     */
    private var shouldSkipSendingScreenName: Boolean = false

    /**
     * Runs once per instance; the connection type goes only to the silent logger, not to the
     * analytics senders.
     */
    init {
        logConnectionType()
    }

    /**
     * Every property goes to all senders; the build origin is mapped by getValue below, and the
     * manufacturer is lowercased with the device locale.
     */
    override fun initialize() {
        setUserProperty(UserProperty.VERSION_CODE, environmentApi.versionCode)
        setUserProperty(UserProperty.DEVICE_GUID, environmentApi.deviceGuid)
        setUserProperty(
            UserProperty.DEVICE_MANUFACTURER,
            environmentApi.manufacturer.lowercase(Locale.getDefault())
        )
        setUserProperty(UserProperty.APP_INFO_VERSION, environmentApi.versionName)
        setUserProperty(UserProperty.APP_INFO_PACKAGE, environmentApi.packageName)
        setUserProperty(UserProperty.DEVICE_OS_VERSION, environmentApi.androidVersion)
        setUserProperty(UserProperty.DEVICE_OS, environmentApi.operatingSystem)
        setUserProperty(UserProperty.BUILD_ORIGIN, environmentApi.origin.getValue())
        // Dev mode takes the stored preference at initialisation time; setDevModeProperty can
        // change it later.
        setDevModeProperty(preferencesApi.isMarcoPoloEnabled())
        setUserProperty(UserProperty.DEVICE_CATEGORY, environmentApi.deviceCategory)
        setUserProperty(UserProperty.DEVICE_MODEL, environmentApi.model)
        setUserProperty(UserProperty.DEVICE_BRAND, environmentApi.brand)
    }

    override fun sendMobileEvent(event: MobileEvent) {
        log("Send mobile event ${event.name} with parameters ${event.parameters}", "AnalyticsService")
        // Screen views take the deferred path through setCurrentScreen, while every other event is
        // filtered per sender in sendEvent.
        if (event.isScreenViewEvent) {
            setCurrentScreen(event)
        } else {
            sendEvent(event)
        }
    }

    override fun setCountryProperty(countryCode: String) {
        log("Set country property to $countryCode", "AnalyticsService")
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so "GB" always
        // becomes "gb" for both the senders and New Relic.
        setUserProperty(UserProperty.COUNTRY, countryCode.lowercase(Locale.ENGLISH))
        newRelicApi.setCountry(countryCode.lowercase(Locale.ENGLISH))
    }

    override fun setUserId(userId: String) {
        log("Set userId to $userId", "AnalyticsService")
        // The user id is set directly on each sender rather than as a user property; clearUserId
        // passes null to the same call.
        analyticsSenders.forEach { it.setUserId(userId) }
    }

    override fun clearUserId() {
        log("Clear userId", "AnalyticsService")
        analyticsSenders.forEach { it.setUserId(null) }
    }

    override fun setDaznId(daznId: String) {
        log("Set daznId to $daznId", "AnalyticsService")
        setUserProperty(UserProperty.DAZN_ID, daznId)
    }

    override fun clearDaznId() {
        log("Clear daznId", "AnalyticsService")
        // Clearing writes an underscore instead of calling clearUserProperty, so the property
        // stays present with that value.
        setUserProperty(UserProperty.DAZN_ID, "_")
    }

    override fun setDaznProductStatus(status: String) {
        setUserProperty(UserProperty.PRODUCT_STATUS_DAZN, status)
    }

    override fun setNflProductStatus(status: String) {
        setUserProperty(UserProperty.PRODUCT_STATUS_NFL, status)
    }

    override fun setSourceType(type: String) {
        setUserProperty(UserProperty.SOURCE_TYPE, type)
    }

    override fun setUserType(userType: Int) {
        setUserProperty(UserProperty.USER_TYPE, userType)
    }

    override fun setRemindersFeatureToggleParameter(isEnabled: Boolean) {
        setUserProperty(UserProperty.REMINDERS_FEATURE, isEnabled.toString())
    }

    override fun setOpenBrowseUserStatusProperty(state: OpenBrowseUserStatus) {
        setUserProperty(UserProperty.OPEN_BROWSE, state.stateName)
    }

    override fun setIsMoon(isMoon: Boolean) {
        setUserProperty(UserProperty.IS_MOON, isMoon.toString())
    }

    override fun setDeviceLocaleProperty(language: String, country: String) {
        // Example: language "EN" and country "gb" give "en_GB"; both case changes use the device's
        // default locale.
        setUserProperty(UserProperty.DEVICE_LANGUAGE, "${language.lowercase(Locale.getDefault())}_${country.uppercase(Locale.getDefault())}")
    }

    override fun setUserStatus(status: UserStatus) {
        setUserProperty(UserProperty.USER_STATUS, status.stateName)
    }

    override fun setUserEntitlementSetId(setId: String) {
        setUserProperty(UserProperty.USER_ENTITLEMENT_SET_ID, setId)
    }

    override fun clearUserEntitlementSetId() {
        clearUserProperty(UserProperty.USER_ENTITLEMENT_SET_ID)
    }

    override fun setDevModeProperty(enabled: Boolean) {
        setUserProperty(UserProperty.DEV_MODE, enabled)
    }

    override fun setCurrentActivity(activity: Activity) {
        // Only activities that are LifecycleOwners get the observer; for any other activity no
        // onResume arrives, so the flag stays set until some observed lifecycle resumes.
        isActivityChanged = true
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun setConnectionTypeProperty(connectionType: String) {
        setUserProperty(UserProperty.CONNECTION_TYPE, connectionType)
    }

    override fun setProcessInProgress() {
        shouldSkipSendingScreenName = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Example: setCurrentActivity(A), then a screen event for "home", then A resumes. The
        // event was only stored, and it is sent here. Every later resume sends the same screen
        // again unless setProcessInProgress was called after it.
        isActivityChanged = false
        currentScreenEvent?.takeIf { !shouldSkipSendingScreenName }?.let { setCurrentScreenInSenders(it) }
    }

    private fun clearUserProperty(property: UserProperty) {
        log("Clear user property ${property.value}", "AnalyticsService")
        analyticsSenders.forEach { it.clearUserProperty(property) }
    }

    private fun setCurrentScreen(event: MobileEvent) {
        // The event must carry a String under "screen_name", or the cast throws.
        val screenEvent = ScreenEvent(event.name, event.parameters, event.parameters[PARAM_KEY_ScreenName] as String)
        // Even when the event is not sent now, it is stored and the skip flag is reset, so the
        // next onResume delivers it.
        if (!isActivityChanged) setCurrentScreenInSenders(screenEvent)
        currentScreenEvent = screenEvent
        shouldSkipSendingScreenName = false
    }

    private fun setUserProperty(property: UserProperty, value: String) {
        log("Set user property ${property.value} to $value", "AnalyticsService")
        analyticsSenders.forEach { it.setUserProperty(property, value) }
    }

    private fun setUserProperty(property: UserProperty, value: Boolean) {
        log("Set user property ${property.value} to $value", "AnalyticsService")
        analyticsSenders.forEach { it.setUserProperty(property, value) }
    }

    private fun setUserProperty(property: UserProperty, value: Int) {
        log("Set user property ${property.value} to $value", "AnalyticsService")
        analyticsSenders.forEach { it.setUserProperty(property, value) }
    }

    private fun sendEvent(event: MobileEvent) {
        // Each sender decides through canLogEvent whether it accepts the event; senders that
        // refuse it don't receive it.
        analyticsSenders
            .filter { it.canLogEvent(event) }
            .forEach { it.logEvent(event.name, event.parameters) }
    }

    private fun setCurrentScreenInSenders(screenEvent: ScreenEvent) {
        analyticsSenders.forEach { it.setCurrentScreen(screenEvent.event, screenEvent.params, screenEvent.screenName) }
    }

    @SuppressLint("MissingPermission")
    private fun logConnectionType() {
        // activeNetworkInfo is null when no network is active, and in that case nothing is logged.
        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo?.let {
            silentLogger.logEvent("Connection type ${it.typeName} with subtype ${it.subtypeName}")
        }
    }

    /**
     * Store builds collapse mobile and TV into one value; partner builds report the manufacturer
     * as given, without the lowercasing used for DEVICE_MANUFACTURER.
     */
    private fun Origin.getValue(): String = when (this) {
        Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV -> "google"
        Origin.AMAZON_MOBILE, Origin.AMAZON_TV -> "amazon"
        Origin.HUAWEI_MOBILE -> "huawei"
        Origin.PARTNER -> environmentApi.manufacturer
    }

    /**
     * Snapshot of a screen-view event kept for replay; screenName is read out of params when the
     * snapshot is built.
     */
    private data class ScreenEvent(val event: String, val params: Map<String, Any?>, val screenName: String)

    companion object {
        private const val PARAM_KEY_ScreenName = "screen_name"
    }
}
