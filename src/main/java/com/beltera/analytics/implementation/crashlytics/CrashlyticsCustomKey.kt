/*
 * Lists the custom key names that CrashlyticsLogger attaches to Crashlytics reports, each constant
 * holding its literal string in keyName.
 */
package com.beltera.analytics.implementation.crashlytics

enum class CrashlyticsCustomKey(val keyName: String) {
    USER_COUNTRY_CODE("user_country_code"),
    CONTENT_COUNTRY_CODE("content_country_code"),
    USER_LANGUAGE_LOCAL_KEY("user_language_local_key"),
    CONTENT_LANGUAGE_LOCAL_KEY("content_language_local_key"),
    DEVICE_FINGERPRINT_KEY("device_fingerprint_key"),
    USER_ID_KEY("user_id_key")
}
