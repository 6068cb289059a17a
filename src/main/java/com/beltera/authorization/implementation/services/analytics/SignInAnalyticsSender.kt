/*
 * Reports sign-in screen opens, SmartLock credential saving, errors and sign-in outcomes to
 * MobileAnalyticsSender. Outcomes are reported separately for regular, restore and QR sign-in.
 * Only onSignInStarted consults DalsaLioApi, and only onError filters its input. No state is kept
 * between calls.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.error.api.model.Code
import com.beltera.fraud.DalsaLioApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SmartLockAction

import javax.inject.Inject

class SignInAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val dalsaLioApi: DalsaLioApi
) : SignInAnalyticsSenderApi {

    companion object {}

    override fun onSignInScreenOpened() {
        // The sign-in screen is reported with null for both the subscription type and the third
        // argument.
        mobileAnalyticsSender.onScreenNameSet(ScreenName.SIGNIN_DAZN_VIEW, null, null)
    }

    /**
     * The session id is sent as faEventDesc, so the event carries whatever id DalsaLioApi holds at
     * this call.
     */
    override fun onSignInStarted() {
        // The DalsaLio session id is read at the moment sign-in starts.
        mobileAnalyticsSender.onDalsaLioSignIn(faEventDesc = dalsaLioApi.sessionId)
    }

    /**
     * All SmartLock stages share onSmartLockEvent, and the SmartLockAction tells them apart. Only
     * the failure stage carries an error type; the others pass null.
     */
    override fun onSmartLockCredentialsSavingStarted() {
        mobileAnalyticsSender.onSmartLockEvent(SmartLockAction.SAVE_STARTED, null)
    }

    override fun onSmartLockCredentialsSavingFailed(errorType: String) {
        mobileAnalyticsSender.onSmartLockEvent(SmartLockAction.SAVE_FAILED, errorType)
    }

    override fun onSmartLockCredentialsSavingSucceeded() {
        mobileAnalyticsSender.onSmartLockEvent(SmartLockAction.SAVE_SUCCEEDED, null)
    }

    override fun onError(errorMessage: String) {
        // An empty message sends nothing. Any other message is turned by
        // ErrorEvent.fromCodeMessage into the category, type and response fields.
        if (errorMessage.isNotEmpty()) {
            val errorEvent = ErrorEvent.fromCodeMessage(errorMessage)
            mobileAnalyticsSender.onSignInError(errorEvent.category, errorEvent.type, errorEvent.response)
        }
    }

    override fun onSignInResultSuccessful(duration: Float) {
        mobileAnalyticsSender.onSignInResultSuccessful(duration)
    }

    /**
     * A null code still reports the duration, with all three error fields null. Otherwise the raw
     * service code, response code and response status code go to the category, type and response
     * fields, in that order.
     */
    override fun onSignInResultUnsuccessful(errorCode: Code?, duration: Float) {
        mobileAnalyticsSender.onSignInResultUnsuccessful(
            duration = duration,
            errorCodeCat = errorCode?.rawServiceCode(),
            errorCodeType = errorCode?.rawResponseCode(),
            errorCodeResponse = errorCode?.rawResponseStatusCode()
        )
    }

    override fun onSignInResultSuccessfulByRestore(duration: Float) {
        mobileAnalyticsSender.onSignInResultSuccessfulByRestore(duration)
    }

    /**
     * Uses the same code-to-field mapping as onSignInResultUnsuccessful, but sends the
     * restore-specific event.
     */
    override fun onSignInResultUnsuccessfulByRestore(errorCode: Code?, duration: Float) {
        mobileAnalyticsSender.onSignInResultUnsuccessfulByRestore(
            duration = duration,
            errorCodeCat = errorCode?.rawServiceCode(),
            errorCodeType = errorCode?.rawResponseCode(),
            errorCodeResponse = errorCode?.rawResponseStatusCode()
        )
    }

    /**
     * Unlike the other success events, QR success carries no duration.
     */
    override fun onSignInQrResultSuccessful() {
        mobileAnalyticsSender.onSignInQrResultSuccessful()
    }

    override fun onSignInGenerateQrButtonClick() {
        mobileAnalyticsSender.onSignInGenerateQrCodeClick()
    }

    override fun onSignInGenerateQrShown() {
        mobileAnalyticsSender.onSignInQrCodeExpired()
    }

    override fun onSignInQrErrorButtonClick() {
        mobileAnalyticsSender.onSignInQrErrorButtonClick()
    }
}
