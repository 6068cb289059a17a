/*
 * Holds the analytics SDK's mutable state in one object shared across the process;
 * AnalyticsCollector writes session, merchant, environment and flag values here and reads them
 * back. The fields are plain vars without synchronization, except that Hashtable's own methods are
 * synchronized.
 */
package com.jalvafen.api.analytics

import com.jalvafen.api.analytics.model.AnalyticsErrorLog
import com.jalvafen.api.analytics.model.DeviceData
import com.jalvafen.api.analytics.model.FormSession
import java.util.Hashtable

object AnalyticsConstants {
    var collectDeviceDataForSession = false
    var isReadyToCollect = false
    var collectionUrl: String? = null
    var sessionId: String? = null
    /**
     * Stays "0" until setMerchantId is called.
     */
    var merchantId: String = "0"
    var collectAnalyticsScreenLevel = true
    var collectAnalyticsAppLevel = true
    var batteryDataCollectionFlag: Boolean = true
    var screenName : String? = null
    var analyticsLog = Hashtable<String, AnalyticsErrorLog>()
    var environment: Int? = 0
    var screenStartTimestamp: Long? = 0

    var formSessionId: String? = null
    var formSession: FormSession? = null
    var deviceData: DeviceData? = null
    var deviceDataCollectionStatus = DeviceDataCollector.CollectionStatus.NOT_STARTED
}
