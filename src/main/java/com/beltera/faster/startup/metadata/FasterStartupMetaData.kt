/*
 * Builds a snapshot of locale, app version and current time, and can store it in preferences, read
 * it back or reset it. getCurrent gathers its values from locale, profile, session and environment
 * sources. storeMetadata writes that snapshot one field at a time. getSavedMetaData returns it
 * only when every stored field is present.
 */
package com.beltera.faster.startup.metadata

import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.faster.startup.data.FasterStartupMetaDataApi
import com.beltera.faster.startup.data.MetaData
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.viewextensions.getMillis
import javax.inject.Inject

class FasterStartupMetaData @Inject constructor(
    private val fasterStartupPreferences: FasterStartupSharedPreferencesApi,
    private val localeApi: LocaleApi,
    private val environmentApi: EnvironmentApi,
    private val dateTimeApi: DateTimeApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val sessionService: SessionApi
) : FasterStartupMetaDataApi {

    override fun storeMetadata() {
        // Reads the live values once, so all four stored fields come from the same snapshot.
        val metaData = getCurrent()
        fasterStartupPreferences.setDate(metaData.date)
        fasterStartupPreferences.setAppVersion(metaData.appVersion)
        fasterStartupPreferences.setCountry(metaData.country)
        fasterStartupPreferences.setLanguage(metaData.language)
    }

    override fun clearMetaData() {
        // A date of 0 is what getSavedMetaData treats as unset, so after clearing it returns null.
        fasterStartupPreferences.setDate(0)
        fasterStartupPreferences.setAppVersion(null)
        fasterStartupPreferences.setCountry(null)
        fasterStartupPreferences.setLanguage(null)
    }

    override fun getCurrent(): MetaData {
        val contentLocale = localeApi.getContentLocale()
        val userLocale = localeApi.getUserLocale()
        val profile = localPreferencesApi.getUserProfile()
        val session = sessionService.getNullableSession()

        // Joins four sources with spaces, and a missing profile or session part is rendered as the
        // text "null". For example, with no profile and no session the result is "US null null
        // US".
        val countryMetaData =
            userLocale.country + " " + profile?.userCountryCode + " " + session?.region?.country + " " + contentLocale.country
        val languageMetaData =
            userLocale.language + " " + profile?.userLanguageLocaleKey + " " + session?.regionLanguage + " " + contentLocale.language

        return MetaData(
            country = countryMetaData,
            language = languageMetaData,
            appVersion = environmentApi.versionCode,
            date = dateTimeApi.getCurrentDateTime().getMillis()
        )
    }

    override fun getSavedMetaData(): MetaData? {
        val country = fasterStartupPreferences.getCountry()
        val language = fasterStartupPreferences.getLanguage()
        val date = fasterStartupPreferences.getDate(0)
        val version = fasterStartupPreferences.getAppVersion()

        // A zero date or any null field counts as no complete record, so callers get null instead
        // of a partial snapshot.
        return if (country != null && date != 0L && version != null && language != null) {
            MetaData(
                country = country,
                language = language,
                appVersion = version,
                date = date
            )
        } else {
            null
        }
    }
}
