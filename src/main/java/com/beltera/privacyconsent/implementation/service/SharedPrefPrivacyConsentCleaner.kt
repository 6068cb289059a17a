/*
 * Stores one boolean flag in SharedPreferences that records whether forced consent cleaning has
 * happened; it reads as false until first set.
 */
package com.beltera.privacyconsent.implementation.service

import android.content.SharedPreferences
import javax.inject.Inject

class SharedPrefPrivacyConsentCleaner @Inject constructor(private val sharedPreferences: SharedPreferences) : PrivacyConsentCleanerPreferences {

    /**
     * apply writes to disk asynchronously, but isUserConsentCleaned sees true right away; nothing
     * here resets the flag.
     */
    override fun setUserConsentCleaned() = sharedPreferences.edit().putBoolean(KEY_FORCED_CONSENT_CLEAN, true).apply()

    override fun isUserConsentCleaned(): Boolean = sharedPreferences.getBoolean(KEY_FORCED_CONSENT_CLEAN, false)

    companion object {
        private const val KEY_FORCED_CONSENT_CLEAN = "key_forced_consent_clean"
    }
}
