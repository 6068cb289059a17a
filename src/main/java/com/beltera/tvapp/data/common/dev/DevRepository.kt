/*
 * Declares suspend accessors for a dev-mode flag, device GUID and stored user email.
 */
package com.beltera.tvapp.data.common.dev

interface DevRepository {

    suspend fun getDevModeEnabled(): Boolean
    suspend fun getGuid(): String
    suspend fun getUserEmail(): String?
    suspend fun setUserEmail(email: String)
}
