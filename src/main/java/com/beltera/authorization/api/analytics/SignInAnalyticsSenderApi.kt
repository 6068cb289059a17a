/*
 * Analytics callbacks covering the sign-in journey: screen and QR-code events, outcomes with
 * timings, errors and credential saving. Success and failure each have a separate restore variant,
 * so callers must pick the method that matches how the sign-in ran.
 */
package com.beltera.authorization.api.analytics

import com.beltera.error.api.model.Code

interface SignInAnalyticsSenderApi {

    fun onSignInStarted()

    fun onSignInScreenOpened()

    fun onSignInQrResultSuccessful()

    fun onSignInGenerateQrButtonClick()

    fun onSignInGenerateQrShown()

    fun onSignInQrErrorButtonClick()

    fun onSignInResultSuccessful(duration: Float)

    fun onSignInResultSuccessfulByRestore(duration: Float)

    /**
     * errorCode is nullable, so a failure can still be reported when no Code is known.
     */
    fun onSignInResultUnsuccessful(errorCode: Code?, duration: Float)

    fun onSignInResultUnsuccessfulByRestore(errorCode: Code?, duration: Float)

    fun onError(errorMessage: String)

    fun onSmartLockCredentialsSavingStarted()

    fun onSmartLockCredentialsSavingSucceeded()

    fun onSmartLockCredentialsSavingFailed(errorType: String)
}
