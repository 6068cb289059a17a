/*
 * Creates and signs in a partner account from an email alone. Sign-up, token update, refresh
 * scheduling and email save run strictly in sequence, each finished before the next starts. A
 * throwable from any step skips the remaining steps and is returned as an Error result instead of
 * propagating.
 */
package com.beltera.tvapp.data.partnersignup

import com.beltera.authorization.api.LoginApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.api.services.signup.SignUpApi
import com.beltera.session.api.api.signup.model.SignUpParams
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerSignUpResult
import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class SignUpPartnerUseCaseImpl @Inject constructor(
    private val signUpApi: SignUpApi,
    private val loginApi: LoginApi,
    private val autoTokenRenewalApi: AutoTokenRenewalApi,
    private val localPreferencesApi: LocalPreferencesApi,
) : SignUpPartnerUseCase {

    /**
     * The partner user gives only an email, so the account is created through the common sign-up
     * endpoint with empty names and password, then signed in with the returned token as the
     * sign-up flow does. The confirmed email replaces the one read from the partner token.
     */
    override suspend fun invoke(email: String): PartnerSignUpResult = try {
        // Suspends until the sign-up call emits. Its response supplies both the token and the
        // result used in the next step.
        val signUpResponse = signUpApi.signUpUser(
            SignUpParams(
                firstName = "",
                lastName = "",
                email = email,
                password = "",
                allowMarketingEmails = false,
                profilingSessionId = null
            )
        ).await()
        // The result is mapped with origin SIGN_UP, so the login layer handles it like an ordinary
        // sign-up.
        loginApi.handleTokenUpdate(
            signUpResponse.authToken.token,
            AuthResult.mapResult(signUpResponse.signUpResult, AuthOrigin.SIGN_UP)
        ).await()
        // Runs only after the token update has completed.
        autoTokenRenewalApi.scheduleAutoTokenRefresh()
        // Reached only when every earlier step succeeded, so a failed attempt saves no partner
        // email.
        localPreferencesApi.savePartnerEmail(email)
        PartnerSignUpResult.Success
    } catch (throwable: Throwable) {
        // Every failure, whichever step raised it, is wrapped here rather than thrown to the
        // caller.
        PartnerSignUpResult.Error(throwable)
    }
}
