/*
 * Wraps the Rx-based login API in suspend calls: one signs in with email and password, the other
 * passes a token on with a sign-in origin.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.authorization.api.LoginApi
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData

import javax.inject.Inject

import kotlinx.coroutines.rx3.await

class DoSignInUseCase @Inject constructor(
    private val loginApi: LoginApi,
) {
    suspend operator fun invoke(
        email: String,
        password: String,
    ) = loginApi.loginUser(
        email,
        password,
    ).await()

    /**
     * The result is tagged as unknown with a sign-in origin.
     */
    suspend fun updateToken(token: String): LoginData = loginApi
        .handleTokenUpdate(token, AuthResult.Unknown(AuthOrigin.SIGN_IN)).await()
}
