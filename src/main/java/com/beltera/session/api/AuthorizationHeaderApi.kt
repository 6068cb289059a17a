/*
 * Declares the ways to obtain an authorization header string: as a Single of Optional,
 * synchronously, or built from LoginData, a temporary token or an AuthToken. The nullable return
 * types allow for no header.
 */
package com.beltera.session.api

import com.beltera.core.Optional
import com.beltera.session.api.token.model.AuthToken
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface AuthorizationHeaderApi {

    fun getAuthorizationHeader(): Single<Optional<String>>

    fun getAuthorizationHeaderSynchronously(): String?

    fun getAuthorizationHeader(data: LoginData): String?

    fun getAuthorizationHeader(tempToken: String): String?

    fun getAuthorizationHeader(authToken: AuthToken): String?
}
