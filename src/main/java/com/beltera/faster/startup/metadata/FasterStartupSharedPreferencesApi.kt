/*
 * Storage contract for the startup snapshot: the date is a long read with a caller-chosen default,
 * and the other fields are nullable strings.
 */
package com.beltera.faster.startup.metadata

interface FasterStartupSharedPreferencesApi {
    fun setDate(time: Long)
    fun getDate(defaultTime: Long): Long

    fun getCountry(): String?
    fun setCountry(country: String?)

    fun getLanguage(): String?
    fun setLanguage(language: String?)

    fun getAppVersion(): String?
    fun setAppVersion(version: String?)
}
