/*
 * Holds a language and country pair and renders it as "language-country", a java.util.Locale or a
 * locale string; normalize keeps only the text before the first underscore of each field, so
 * "en_GB" becomes "en".
 */
package com.beltera.session.api.locale

import java.util.Locale

data class DaznLocale(val language: String, val country: String) {

    fun print() = "$language-$country"

    fun normalize() = DaznLocale(normalizeLocale(language), normalizeLocale(country))
    fun toLocale(): Locale = Locale(language, country)

    // Replaces the legacy "iw" language code with "he" in the full locale string
    fun localeString(): String{
        var localeStr = toLocale().toString()
        val language = toLocale().language
        mapOf(
            Pair("iw", Pair(language, "he"))
        )[language.lowercase()]?.let {
            localeStr = localeStr.replace(it.first, it.second)
        }
        return localeStr
    }

    /**
     * split always returns at least one element, so first() does not throw, even on an empty
     * value.
     */
    fun normalizeLocale(value: String) = value.split("_").first()

    companion object
}
