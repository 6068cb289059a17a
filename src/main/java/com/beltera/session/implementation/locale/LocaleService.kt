/*
 * Builds the app's two locales from three sources that are read fresh on every call: the stored
 * user profile, the current session and the JVM default locale. getUserLocale layers the profile's
 * own language and country on top of getContentLocale, so the two agree whenever the profile sets
 * neither.
 */
package com.beltera.session.implementation.locale

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

/**
 * Content locale: the language the startup region serves and the user's content country; before
 * startup and sign-in it is the device locale. User locale: the profile's language and country,
 * else the content locale.
 */
class LocaleService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val sessionApi: SessionApi
) : LocaleApi {

    override fun getUserLocale(): DaznLocale {
        val profile = localPreferencesApi.getUserProfile()
        // Computed up front, so the profile is read a second time inside getContentLocale even
        // when the profile supplies both fields.
        val contentLocale = getContentLocale()
        return DaznLocale(
            profile?.userLanguageLocaleKey.nonBlank() ?: contentLocale.language,
            profile?.userCountryCode.nonBlank() ?: contentLocale.country
        ).normalize()
    }

    override fun getContentLocale(): DaznLocale {
        val profile = localPreferencesApi.getUserProfile()
        val session = sessionApi.getNullableSession()
        val deviceLocale = Locale.getDefault()
        // Language prefers the session's region language, while country prefers the profile's
        // content country. For example, no session plus a profile with language "de", blank
        // userCountryCode and contentCountry "AT" gives de/AT for both locales.
        return DaznLocale(
            session?.regionLanguage.nonBlank() ?: profile?.userLanguageLocaleKey.nonBlank() ?: deviceLocale.language,
            profile?.contentCountry.nonBlank() ?: session?.region?.country.nonBlank() ?: deviceLocale.country
        ).normalize()
    }

    /**
     * Runs getContentLocale only when subscribed, on whatever scheduler the subscriber uses, and
     * emits its result.
     */
    override fun getContentLocaleAsync(): Single<DaznLocale> = Single.fromCallable(::getContentLocale)

    /**
     * Turns blank text into null so the elvis chains fall through to the next source; "  " is
     * treated as missing, just like null.
     */
    private fun String?.nonBlank(): String? = this?.takeIf { it.isNotBlank() }
}
