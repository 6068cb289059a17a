/*
 * Exchanges a temporary token for LoginData, delivered as an RxJava Single.
 */
package com.beltera.session.api.token

import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface TokenExchangeApi {

    fun exchangeTempToken(tempToken: String): Single<LoginData>
}
