/*
 * Maps the session's country to an app region and reports the content language. getAppRegion
 * upper-cases the session region's country code and compares it with the country codes of JDK
 * locale constants and four extra locales from the companion. Germany, Austria and Switzerland
 * share one region, and any other code gives UNRECOGNIZED.
 */
package com.beltera.session.implementation.region

import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.region.AppRegion
import com.beltera.session.api.region.RegionApi
import java.util.Locale.CANADA
import java.util.Locale.GERMANY
import java.util.Locale.ITALY
import java.util.Locale.JAPAN
import java.util.Locale.ROOT
import java.util.Locale.US

import javax.inject.Inject

class RegionService @Inject constructor(private val sessionApi: SessionApi,
                                        private val localeApi: LocaleApi) : RegionApi {
    companion object Locale {

        /**
         * Fully qualified because the companion is itself named Locale, which shadows the
         * java.util class inside this class.
         */
        val AUSTRIA = java.util.Locale("de", "AT")
        val SWITZERLAND = java.util.Locale("de", "CH")
        val SPAIN = java.util.Locale("es", "ES")
        val BRAZIL = java.util.Locale("pt", "BR")
    }

    override fun getAppRegion(): AppRegion {
        // Upper-casing with ROOT lets a lowercase code such as "at" match AUSTRIA.country "AT",
        // whatever the device locale.
        val region = sessionApi.getSession().region.country.uppercase(ROOT)
        return when (region) {
            GERMANY.country, AUSTRIA.country, SWITZERLAND.country -> AppRegion.DACH
            CANADA.country -> AppRegion.CANADA
            JAPAN.country -> AppRegion.JAPAN
            ITALY.country -> AppRegion.ITALY
            US.country -> AppRegion.US
            SPAIN.country -> AppRegion.SPAIN
            BRAZIL.country -> AppRegion.BRAZIL
            else -> AppRegion.UNRECOGNIZED
        }
    }

    /**
     * The language comes from the locale API's content locale, not from the session region.
     */
    override fun getRegionLanguage() = localeApi.getContentLocale().language
}
