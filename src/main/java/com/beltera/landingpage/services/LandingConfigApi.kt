/*
 * Exposes landing config data, served from memory or freshly fetched, and a way to drop the
 * in-memory copy.
 */
package com.beltera.landingpage.services

import com.beltera.landingpage.api.model.LandingConfigData

import io.reactivex.rxjava3.core.Single

interface LandingConfigApi {
    fun getConfigData(): Single<LandingConfigData>
    fun nullConfigData()
}
