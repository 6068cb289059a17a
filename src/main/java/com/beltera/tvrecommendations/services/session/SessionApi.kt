/*
 * Declares the session values that callers read: the cached startup data, device and locale
 * details, the startup address and the user token.
 */
package com.beltera.tvrecommendations.services.session

import com.beltera.tvrecommendations.services.startup.model.Startup

interface SessionApi {
    fun getStartup(): Startup
    fun setStartup(startup: Startup)
    fun hasStartup(): Boolean
    fun getManufacturer(): String
    fun getLanguageCode(): String
    fun getCountryCode(): String
    fun getStartupUrl(): String
    fun getUserToken(): String?
}
