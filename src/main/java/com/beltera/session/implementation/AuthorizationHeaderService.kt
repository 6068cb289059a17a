/*
 * Builds Bearer authorization header values from a token taken from stored login data, a
 * LoginData, an AuthToken or a raw string. Every public method passes its token to the private
 * authorizationHeader helper, so all of them share one rule: an empty token gives null instead of
 * a header.
 */
package com.beltera.session.implementation

import com.beltera.core.Optional
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.model.AuthToken
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AuthorizationHeaderService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
) : AuthorizationHeaderApi {

    override fun getAuthorizationHeaderSynchronously(): String? = authorizationHeader(localPreferencesApi.getLoginDataSynchronously().token)

    override fun getAuthorizationHeader(): Single<Optional<String>> {
        return localPreferencesApi.getLoginData()
            .map { Optional.of(authorizationHeader(it.token)) }
    }

    override fun getAuthorizationHeader(data: LoginData): String? = authorizationHeader(data.token)
    override fun getAuthorizationHeader(authToken: AuthToken): String? = authorizationHeader(authToken.token)
    override fun getAuthorizationHeader(tempToken: String): String? = authorizationHeader(tempToken)

    private fun authorizationHeader(token: String): String? {
        // Example: token "abc" gives "Bearer abc", while "" gives null; a whitespace-only token is
        // not empty, so it still produces a header.
        return token.takeIf { token.isNotEmpty() }
            ?.let { "Bearer $token" }
    }
}
