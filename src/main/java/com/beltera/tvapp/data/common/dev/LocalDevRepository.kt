/*
 * Implements the repository by delegation: the dev-mode flag and GUID come from the environment
 * API, while the user email is read and saved through local preferences.
 */
package com.beltera.tvapp.data.common.dev

import com.beltera.environment.api.EnvironmentApi
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

class LocalDevRepository @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val environmentApi: EnvironmentApi
) : DevRepository {

    override suspend fun getDevModeEnabled(): Boolean = environmentApi.isDebugMode()

    override suspend fun getGuid(): String = environmentApi.deviceGuid

    /**
     * A null email from the preferences API is returned unchanged.
     */
    override suspend fun getUserEmail(): String? = localPreferencesApi.getUserEmail()

    override suspend fun setUserEmail(email: String) {
        localPreferencesApi.saveUserEmail(email)
    }
}
