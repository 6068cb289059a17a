package com.beltera.ads.service

import android.app.Application
import com.beltera.ads.model.AdvertisingData
import com.beltera.ads.service.sdk.AdvertisingIdSdkApi
import javax.inject.Inject

class AdvertisingIdService @Inject constructor(
    private val advertisingIdSdkApi: AdvertisingIdSdkApi,
    private val context: Application
) : AdvertisingIdApi {

    /**
     * Reads the advertising id info through the SDK wrapper.
     *
     * @return advertising data, or null when the advertising id info is unavailable.
     */
    override fun getAdvertisingData(): AdvertisingData? {
        // Null from the SDK wrapper means no data at all, distinct from an empty id.
        val advertisingIdInfo = advertisingIdSdkApi.getAdvertisingIdInfo(context) ?: return null
        // A missing id becomes an empty string, so callers must treat an empty id as absent rather
        // than as a real identifier.
        return AdvertisingData(
            id = advertisingIdInfo.id ?: "",
            isLimitedAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
        )
    }

}
