/*
 * Keeps the startup data in memory for the life of this object. It answers locale, country and
 * endpoint queries by preferring stored user preferences over device values. Callers must call
 * setStartup before getStartup, and can use hasStartup to check first.
 */
package com.beltera.tvrecommendations.services.session

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.services.startup.model.Startup

class SessionService(
    private val deviceApi: DeviceApi,
    private val localPreferences: LocalPreferencesApi
) : SessionApi {

    private var cachedStartup: Startup? = null
    /**
     * Throws IllegalStateException when no startup has been set yet.
     */
    override fun getStartup(): Startup = checkNotNull(cachedStartup)

    override fun setStartup(startup: Startup) {
        cachedStartup = startup
    }

    override fun hasStartup(): Boolean = cachedStartup != null
    override fun getManufacturer(): String = deviceApi.manufacturer

    override fun getLanguageCode(): String =
        localPreferences.getUserProfile()?.userLanguageLocaleKey
            ?: deviceApi.languageCode

    /**
     * Falls back in this order: the profile's content country, then the profile's user country,
     * then the device country.
     */
    override fun getCountryCode(): String =
        localPreferences.getUserProfile()?.contentCountry
            ?: localPreferences.getUserProfile()?.userCountryCode
            ?: deviceApi.countryCode

    /**
     * A stored base URL overrides the built-in default.
     */
    override fun getStartupUrl(): String =
        localPreferences.getStartupBaseUrl() ?: STARTUP_URL

    /**
     * Narrows the interface's nullable return type to String.
     */
    override fun getUserToken(): String =
        localPreferences.getLoginDataSynchronously().token

    private companion object {
        const val STARTUP_URL = "https://startup.core.indazn.com/misl/v5/startup/"
    }
}
