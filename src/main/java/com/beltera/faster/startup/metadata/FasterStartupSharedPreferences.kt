/*
 * Persists the startup snapshot in SharedPreferences, with one fixed key per field. Each setter
 * makes its own edit and applies it asynchronously, so the four writes in storeMetadata are
 * separate edits, not one transaction. Getters return null when a key is absent, or the caller's
 * default for the date.
 */
package com.beltera.faster.startup.metadata

import android.content.SharedPreferences
import javax.inject.Inject

class FasterStartupSharedPreferences @Inject constructor(
    private val preferences: SharedPreferences
) : FasterStartupSharedPreferencesApi {

    override fun setDate(time: Long) {
        preferences.edit().putLong(TIME_KEY, time).apply()
    }

    override fun getDate(defaultTime: Long): Long {
        return preferences.getLong(TIME_KEY, defaultTime)
    }

    override fun setCountry(country: String?) {
        // In SharedPreferences, putString with null removes the key, so a later getCountry returns
        // null.
        preferences.edit().putString(COUNTRY_KEY, country).apply()
    }

    override fun getCountry(): String? {
        return preferences.getString(COUNTRY_KEY, null)
    }

    override fun setLanguage(language: String?) {
        preferences.edit().putString(LANGUAGE_KEY, language).apply()
    }

    override fun getLanguage(): String? {
        return preferences.getString(LANGUAGE_KEY, null)
    }

    override fun setAppVersion(version: String?) {
        preferences.edit().putString(APP_VERSION_KEY, version).apply()
    }

    override fun getAppVersion(): String? {
        return preferences.getString(APP_VERSION_KEY, null)
    }

    companion object {
        private const val TIME_KEY= "FASTER_STARTUP_TIME"
        private const val APP_VERSION_KEY = "FASTER_STARTUP_APP_VERSION"
        private const val COUNTRY_KEY = "FASTER_STARTUP_COUNTRY"
        private const val LANGUAGE_KEY = "FASTER_STARTUP_LANGUAGE"
    }
}
