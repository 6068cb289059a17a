/*
 * Stores the manually-signed-out flag as a boolean in injected SharedPreferences under one fixed
 * key.
 */
package com.beltera.authorization.api.smartlock

import android.content.SharedPreferences
import javax.inject.Inject

class SharedPrefSmartLockPreferences @Inject constructor(
    private val preferences: SharedPreferences
) : SmartLockPreferences {

    companion object {
        private const val KEY_MANUALLY_SIGNED_OUT = "KEY_MANUALLY_SIGNED_OUT"
    }

    override fun setManuallySignedOut(signedOut: Boolean) {
        // apply() writes to disk asynchronously, so this returns before persistence completes.
        preferences.edit().putBoolean(KEY_MANUALLY_SIGNED_OUT, signedOut).apply()
    }
}
