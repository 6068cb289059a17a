/*
 * Moves the device GUID out of a user token kept in raw SharedPreferences under the userToken key
 * and saves it through LocalPreferencesApi. Migration stops quietly when the old token is missing,
 * empty or cannot be parsed, and cleanUpOldUserToken deletes that entry as a separate step.
 */
package com.beltera.session.implementation

import android.content.SharedPreferences

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.MigrationApi
import com.beltera.session.api.token.parser.TokenParserApi

import javax.inject.Inject

class MigrationService @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi
) : MigrationApi {

    override fun migrateDeviceGuid() {
        val oldUserToken = getOldUserToken()

        if (oldUserToken.isNullOrEmpty()) return

        val token = tokenParserApi.parseToken(oldUserToken) ?: return

        // remove username prefix to get only device GUID
        val deviceId = token.deviceId.removePrefix("${token.user}-")

        // Example: deviceId "u1-abc" with user "u1" yields "abc"; without that prefix the value is
        // kept whole.
        if (deviceId.isNotEmpty()) {
            localPreferencesApi.saveDeviceGuid(deviceId)
        }
    }

    override fun getOldUserToken(): String? = sharedPreferences.getString(KEY_USER_TOKEN, null)

    override fun cleanUpOldUserToken() {
        sharedPreferences.edit().remove(KEY_USER_TOKEN).apply()
    }

    companion object {
        const val KEY_USER_TOKEN = "userToken"
    }
}
