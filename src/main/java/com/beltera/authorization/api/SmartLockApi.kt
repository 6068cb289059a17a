/*
 * Contract storing email and password credentials, emitting one CredentialSavingResult or an error
 * through Single.
 */
package com.beltera.authorization.api

import com.beltera.authorization.model.CredentialSavingResult

import io.reactivex.rxjava3.core.Single

interface SmartLockApi {

    fun saveCredentials(email: String, password: String): Single<CredentialSavingResult>
}
