/*
 * Fetches the landing page config from the backend, saves the raw response to the offline cache,
 * converts it and keeps the result in memory. Failures are logged and then answered from the
 * offline cache or, if that fails too, from built-in defaults.
 */
package com.beltera.landingpage.services

import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.landingpage.api.model.LandingConfigData
import com.beltera.landingpage.feed.LandingConfigBackendApi
import com.beltera.landingpage.services.converter.LandingConfigConverter
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.session.api.region.RegionApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LandingConfigService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val landingConfigBackendApi: LandingConfigBackendApi,
    private val regionApi: RegionApi,
    private val converter: LandingConfigConverter,
    private val offlineCacheApi: OfflineCacheApi,
    private val silentLogger: SilentLogger,
    private val environmentApi: EnvironmentApi
) : LandingConfigApi {

    /**
     * Set only after a successful backend load. Cache or default results are never stored here, so
     * the next call tries the backend again.
     */
    private var landingConfigData: LandingConfigData? = null

    /**
     * Clears the memory copy so that the next getConfigData call goes to the backend.
     */
    override fun nullConfigData() {
        landingConfigData = null
    }

    // Serves the in-memory config if present, otherwise fetches it from the backend.
    override fun getConfigData(): Single<LandingConfigData> = landingConfigData?.let { Single.just(it) }
        ?: loadConfig()

    /**
     * The endpoint, region language, platform and manufacturer are read when this is called, not
     * on subscription. The error handlers sit after the save and the convert steps, so failures in
     * those steps are logged and fall back as well.
     */
    private fun loadConfig() = landingConfigBackendApi.getConfig(
        endpointProviderApi.get(Endpoints.LANDING_PAGE),
        regionApi.getRegionLanguage(),
        environmentApi.platform,
        environmentApi.manufacturer
    )
        .flatMap(offlineCacheApi::save)
        .map { converter.convertConfig(it.configPojo) }
        .doOnSuccess { landingConfigData = it }
        .doOnError { silentLogger.logError(it) }
        .onErrorResumeNext { getConfigFromCacheOrDefaultValues() }

    private fun getConfigFromCacheOrDefaultValues(): Single<LandingConfigData> =
        offlineCacheApi.loadLandingPageResponsePojo()
            .map { converter.convertConfig(it.configPojo) }
            .onErrorReturn { converter.getDefaultConfig() }
}
