/*
 * Sets the merchant id and environment on the AnalyticsCollector singleton, then starts
 * device-data collection whose callbacks write the session id held in this instance. The id is
 * null until the success callback runs. A failure callback or cleanSessionId puts it back to null.
 */
package com.beltera.fraud.jalvafen

import android.content.Context
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.extensions.log
import com.jalvafen.api.analytics.AnalyticsCollector
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class JalvafenService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildTypeResolverApi: BuildTypeResolverApi
) : JalvafenApi {
    /**
     * Starts at the null default; only the success callback, the failure callback and
     * cleanSessionId change it.
     */
    private var sessionId: String? = DEFAULT_SESSION_ID

    override fun initialize(merchantId: String) {
        AnalyticsCollector.setMerchantId(merchantId)
        AnalyticsCollector.collectAnalytics(true)
        // 2 for the production backend, 1 otherwise
        AnalyticsCollector.setEnvironment(
            if (buildTypeResolverApi.isProductionBackendServer())
                2
            else
                1
        )
    }

    override fun collectDeviceDataForSession() {
        collectDeviceData()
    }

    override fun cleanSessionId() {
        sessionId = DEFAULT_SESSION_ID
    }

    override fun getSessionId(): String? = sessionId

    fun collectDeviceData() {
        AnalyticsCollector.collectDeviceDataForSession(
            context,
            { sessionId ->
                log("Jalvafen DDC status is ${AnalyticsCollector.getCollectionStatus()}")
                // The lambda parameter shadows the field, so the field must be reached through
                // this.
                this.sessionId = sessionId.toString()
            },
            { _, error ->
                cleanSessionId()
                // Clearing before logging means getSessionId never returns an id left over from an
                // earlier successful run.
                log("Jalvafen DDC status is ${AnalyticsCollector.getCollectionStatus()} failed with error $error")
            }
        )
    }

    companion object {
        /**
         * Declared with no type and assigned null, so its type is Nothing? and every reset stores
         * null.
         */
        private val DEFAULT_SESSION_ID = null
    }
}
