/*
 * Contract for starting device-data collection and for reading or clearing the resulting session
 * id.
 */
package com.beltera.fraud.jalvafen

interface JalvafenApi {
    fun initialize(merchantId: String)
    fun collectDeviceDataForSession()
    fun cleanSessionId()
    fun getSessionId(): String?
}
