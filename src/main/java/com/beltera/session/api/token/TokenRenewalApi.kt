/*
 * Renews the session token, normally or from TV, and emits the resulting LoginData as a Single.
 */
package com.beltera.session.api.token

import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface TokenRenewalApi {

    fun renewToken(): Single<LoginData>

    fun renewTokenFromTV(): Single<LoginData>
}
