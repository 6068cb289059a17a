/*
 * Supplies the landing page configuration, using a held value when there is one and otherwise
 * fetching it from LandingConfigApi.
 */
package com.beltera.tvapp.data.landing.repository

import com.beltera.landingpage.api.model.LandingConfigData
import com.beltera.landingpage.services.LandingConfigApi
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class LandingConfigRemoteRepository @Inject constructor(
    private val landingConfigApi: LandingConfigApi
) : LandingConfigRepository {

    private var landingConfigData: LandingConfigData? = null

    override suspend fun fetchLandingConfig(): LandingConfigData {
        // await suspends until the Rx result arrives and throws if the API call fails.
        return landingConfigData ?: landingConfigApi.getConfigData().await()
    }

}
