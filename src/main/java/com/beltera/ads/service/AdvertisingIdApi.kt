/*
 * Supplies advertising data; implementations may return null instead.
 */
package com.beltera.ads.service

import com.beltera.ads.model.AdvertisingData

interface AdvertisingIdApi {

    fun getAdvertisingData(): AdvertisingData?

}
