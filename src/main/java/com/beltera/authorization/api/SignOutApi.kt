/*
 * Contract sending a sign-out request for the given session, completing without a value.
 */
package com.beltera.authorization.api

import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Completable

interface SignOutApi {

    fun sendSignOutRequest(loginData: LoginData): Completable
}
