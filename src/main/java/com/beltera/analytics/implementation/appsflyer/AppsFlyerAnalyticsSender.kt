/*
 * Adapts the app's generic analytics sender calls to AppsFlyer: user IDs and custom events go to
 * the AppsFlyer client, while screen and user-property calls are accepted and dropped. Each event
 * first passes through the custom event factory, which decides how many AppsFlyer events, if any,
 * one app event becomes.
 */
package com.beltera.analytics.implementation.appsflyer

import android.content.Context
import com.beltera.analytics.api.UserProperty
import com.beltera.extensions.doNothing
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppsFlyerAnalyticsSender @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appsFlyerCustomEventFactory: AppsFlyerCustomEventFactory,
    private val appsFlyerClientApi: AppsFlyerClientApi
) : AppsFlyerAnalyticsSenderApi {

    override fun setUserId(userId: String?) {
        appsFlyerClientApi.setCustomerUserId(userId)
    }

    /**
     * Screen views and user properties are not forwarded to AppsFlyer.
     */
    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) {
        doNothing()
    }

    override fun setUserProperty(property: UserProperty, value: String) {
        doNothing()
    }

    override fun setUserProperty(property: UserProperty, value: Boolean) {
        doNothing()
    }

    override fun setUserProperty(property: UserProperty, value: Int) {
        doNothing()
    }

    override fun clearUserProperty(property: UserProperty) {
        doNothing()
    }

    override fun logEvent(event: String, params: Map<String, Any?>) {
        // An event that no builder handles gives an empty list, so nothing is sent.
        appsFlyerCustomEventFactory.create(event, params).forEach { appsFlyerEvent ->
            appsFlyerClientApi.logEvent(context, appsFlyerEvent.eventName, appsFlyerEvent.eventParameters)
        }
    }
}
