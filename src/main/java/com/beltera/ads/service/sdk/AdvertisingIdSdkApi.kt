/*
 * Wraps the Play services lookup of advertising id info; results may be null.
 */
package com.beltera.ads.service.sdk

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

interface AdvertisingIdSdkApi {

    fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info?

}
