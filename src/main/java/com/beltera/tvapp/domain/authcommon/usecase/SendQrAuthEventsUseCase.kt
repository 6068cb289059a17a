/*
 * Wraps SignUpAnalyticsSenderApi so that QR sign-in code such as ResolveUserStatusUseCase can
 * report sign-up results without calling the analytics API directly.
 */
package com.beltera.tvapp.domain.authcommon.usecase

import com.beltera.error.api.model.Code
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import javax.inject.Inject

class SendQrAuthEventsUseCase @Inject constructor(
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
) {
    fun sendSuccessfulSignUpEvent() {
        // Every success report passes false for this flag.
        signUpAnalyticsSenderApi.onSuccessfulSignUp(false)
    }

    fun sendUnsuccessfulSignUpEvent(errorCode: Code?) {
    }
}
