/*
 * Answers each header type with a value built from the device flags, the package id and
 * EnvironmentApi; only the user agent is cached.
 */
package com.beltera.network

import android.os.Build
import com.beltera.environment.api.EnvironmentApi

class NetworkHeaderProvider(
    private val isTablet: Boolean,
    private val isTV: Boolean,
    private val packageId: String,
    private val environmentApi: EnvironmentApi
) : HeaderProvider {

    /**
     * When both isTablet and isTV are true, the result is "Tablet".
     */
    private val deviceName: String
        get() =
            when {
                isTablet -> "Tablet"
                isTV -> "TV"
                else -> "Mobile"
            }

    /**
     * Built once on first use, so later changes to the environmentApi values do not reach it.
     */
    private val userAgent by lazy {
        "${System.getProperty("http.agent")} : DAZN/${environmentApi.versionName} " +
            "(${environmentApi.manufacturer} ${environmentApi.model}; $packageId; ${environmentApi.versionCode}; Android ${Build.VERSION.SDK_INT} $deviceName"
    }

    override fun provideOf(headerType: HttpHeaderType) =
        when (headerType) {
            HttpHeaderType.USER_AGENT -> HttpHeader(headerType.type, userAgent)
            HttpHeaderType.DEVICE_ID -> HttpHeader(headerType.type, environmentApi.deviceUuid)
            HttpHeaderType.MARCO_POLO -> HttpHeader(headerType.type, "")
            HttpHeaderType.DEVICE_GUID -> HttpHeader(headerType.type, environmentApi.deviceGuid)
            HttpHeaderType.SESSION_ID -> HttpHeader(headerType.type, environmentApi.sessionId)
        }
}
