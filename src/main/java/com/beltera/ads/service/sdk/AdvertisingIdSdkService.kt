/*
 * Calls the Play services advertising id lookup and turns any failure into a logged null, so
 * callers handle a missing result instead of an exception.
 */
package com.beltera.ads.service.sdk

import android.content.Context
import com.beltera.analytics.api.SilentLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject

class AdvertisingIdSdkService @Inject constructor(
    private val silentLogger: SilentLogger
) : AdvertisingIdSdkApi {

    override fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Throwable) {
            silentLogger.logError(e)
            null

        }
    }

}
