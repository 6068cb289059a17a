/*
 * Publishes access-token results as a shared flow of strings, fed by suspending calls that report
 * new login data or a failure.
 */
package com.beltera.session.api.token

import com.beltera.usersession.api.model.LoginData

import kotlinx.coroutines.flow.SharedFlow

interface AccessTokenResultApi {

    val workResult: SharedFlow<String>

    // Access Token Update
    suspend fun updateResult(result: LoginData)
    suspend fun updateError(throwable: Throwable)
}
