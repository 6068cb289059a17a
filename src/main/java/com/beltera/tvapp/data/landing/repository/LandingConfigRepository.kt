/*
 * Contract for a suspending lookup of the landing page configuration.
 */
package com.beltera.tvapp.data.landing.repository

import com.beltera.landingpage.api.model.LandingConfigData

interface LandingConfigRepository {
    suspend fun fetchLandingConfig(): LandingConfigData
}
