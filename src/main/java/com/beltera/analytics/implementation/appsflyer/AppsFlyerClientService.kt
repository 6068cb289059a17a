/*
 * Forwards user IDs and events unchanged from the client interface to the injected AppsFlyer SDK
 * instance, so callers depend on the interface rather than on the SDK.
 */
package com.beltera.analytics.implementation.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class AppsFlyerClientService @Inject constructor(
    private val appsFlyerLibrary: AppsFlyerLib
) : AppsFlyerClientApi {

    override fun setCustomerUserId(userId: String?) {
        appsFlyerLibrary.setCustomerUserId(userId)
    }

    override fun logEvent(context: Context, name: String, params: Map<String, Any?>) {
        appsFlyerLibrary.logEvent(context, name, params)
    }
}
