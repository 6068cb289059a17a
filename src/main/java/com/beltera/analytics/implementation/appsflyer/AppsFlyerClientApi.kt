package com.beltera.analytics.implementation.appsflyer

import android.content.Context

/**
 * Thin seam over the AppsFlyer SDK so callers can be tested without the real library.
 */
interface AppsFlyerClientApi {

    /**
     * Sets the user ID by which this user is identified.
     */
    fun setCustomerUserId(userId: String?)

    /**
     * Reports an in-app event.
     *
     * @param context An Android context.
     * @param name Event name.
     * @param params Event parameters.
     */
    fun logEvent(context: Context, name: String, params: Map<String, Any?>)
}
