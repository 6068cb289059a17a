/*
 * Declares the app-wide analytics facade. Besides sending mobile events, it is initialized and
 * told the current activity. It also receives user ids and statuses, product and device
 * properties, and flags, several of them through paired set and clear calls.
 */
package com.beltera.analytics.api

import android.app.Activity
import com.beltera.analytics.api.events.OpenBrowseUserStatus
import com.beltera.analytics.api.events.UserStatus
import com.beltera.mobile.analytics.model.MobileEventSender

interface AnalyticsApi : MobileEventSender {
    fun initialize()
    fun setCurrentActivity(activity: Activity)
    fun setUserId(userId: String)
    fun clearUserId()
    fun setDaznId(daznId: String)
    fun clearDaznId()
    fun setUserEntitlementSetId(setId: String)
    fun clearUserEntitlementSetId()
    fun setDaznProductStatus(status: String)
    fun setNflProductStatus(status: String)
    fun setIsMoon(isMoon: Boolean)
    fun setProcessInProgress()
    fun setCountryProperty(countryCode: String)
    fun setDeviceLocaleProperty(language: String, country: String)
    fun setOpenBrowseUserStatusProperty(state: OpenBrowseUserStatus)
    fun setDevModeProperty(enabled: Boolean)
    fun setSourceType(type: String)
    fun setUserStatus(status: UserStatus)
    fun setConnectionTypeProperty(connectionType: String)
    fun setRemindersFeatureToggleParameter(isEnabled: Boolean)
    fun setUserType(userType: Int)
    /**
     * A mutable map keyed by AnalyticsParameter, so any holder of this API can add, change or
     * remove entries.
     */
    val parameters: MutableMap<AnalyticsParameter, Any>
}
