/*
 * Routes logging and error reporting from the SilentLogger interface to an injected
 * FirebaseCrashlytics instance. reloadUserDetails gathers the stored profile, the user and content
 * locales, the device fingerprint and the parsed login token, then writes them as the user id and
 * custom keys. Reports only carry whatever values were set by the most recent reload, so it must
 * run again after those values change. The other methods pass breadcrumbs and exceptions straight
 * through.
 */
package com.beltera.analytics.implementation.crashlytics

import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.locale.LocaleApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import javax.inject.Inject

class CrashlyticsLogger @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val environmentApi: EnvironmentApi,
    private val tokenParserApi: TokenParserApi,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val localeApi: LocaleApi,
) : SilentLogger {

    override fun reloadUserDetails() {
        val userProfile = localPreferencesApi.getUserProfile()
        val contentLocale = localeApi.getContentLocale()
        val userLocale = localeApi.getUserLocale()
        with(firebaseCrashlytics) {
            // A missing profile sets the user id to an empty string rather than leaving an earlier
            // value in place.
            setUserId(userProfile?.viewerId ?: "")
            setCustomKeys {
                key(CrashlyticsCustomKey.USER_COUNTRY_CODE.keyName, userLocale.country)
                key(CrashlyticsCustomKey.USER_LANGUAGE_LOCAL_KEY.keyName, userLocale.language)
                key(CrashlyticsCustomKey.CONTENT_COUNTRY_CODE.keyName, contentLocale.country)
                key(CrashlyticsCustomKey.CONTENT_LANGUAGE_LOCAL_KEY.keyName, contentLocale.language)
                key(CrashlyticsCustomKey.DEVICE_FINGERPRINT_KEY.keyName, environmentApi.deviceFingerprint)
                // Login data is read synchronously on the calling thread, and if the parsed token
                // is null, the key is set to an empty string.
                key(
                    CrashlyticsCustomKey.USER_ID_KEY.keyName,
                    tokenParserApi.parseToken(localPreferencesApi.getLoginDataSynchronously().token)?.user ?: ""
                )
            }
        }
    }

    override fun logEvent(event: String, additionalData: String?) {
        // Null or empty data logs the bare event; otherwise event "play" with data "42" is logged
        // as "play:42".
        if (additionalData.isNullOrEmpty()) firebaseCrashlytics.log(event)
        else firebaseCrashlytics.log("$event:$additionalData")
    }

    override fun logError(error: Throwable?) {
        // A null error is skipped, and nothing is recorded.
        error?.let { firebaseCrashlytics.recordException(error) }
    }

    override fun logErrorMessage(errorMessage: ErrorMessage) {
        // A new IllegalStateException is created here, so its stack trace points at this call
        // rather than at where the message came from.
        firebaseCrashlytics.recordException(
            DAZNError(
                errorMessage,
                IllegalStateException()
            )
        )
    }
}
