/*
 * Finishes sign-up authentication. It maps the sign-up result to an auth result tagged with the
 * sign-up origin, passes the new token to the login API, and waits for that step to finish. It
 * then schedules automatic token refresh. Any exception along the way gives Error instead of being
 * thrown to the caller.
 */
package com.beltera.signup.implementation.secondsignupscreen.usecase.token

import com.beltera.authorization.api.LoginApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsResult
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class UpdateToken @Inject constructor(
        private val loginApi: LoginApi,
        private val autoTokenRenewalApi: AutoTokenRenewalApi
) : UpdateTokenUseCase {

    override suspend fun invoke(signUpResponse: SignUpResponse): CredentialsResult {
        return try {
            val result = AuthResult.mapResult(signUpResponse.signUpResult, AuthOrigin.SIGN_UP)
            loginApi.handleTokenUpdate(signUpResponse.authToken.token, result)
                    .await()
            // Refresh is scheduled only after the token update completes, so a failed update skips
            // it.
            autoTokenRenewalApi.scheduleAutoTokenRefresh()
            CredentialsResult.Success
        } catch (throwable: Throwable) {
            CredentialsResult.Error
        }
    }

}
