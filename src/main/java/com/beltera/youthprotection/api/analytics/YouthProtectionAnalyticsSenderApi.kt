/*
 * Lists the youth-protection analytics hooks for the verification dialog, ID and PIN configuration
 * states, PIN checks, errors and the PIN-still-not-set prompt. Only sendError takes an argument, a
 * code message.
 */
package com.beltera.youthprotection.api.analytics

interface YouthProtectionAnalyticsSenderApi {
    fun sendVerificationDialogOpened()
    fun sendVerificationDialogDismissed()
    fun sendUserIdConfigured()
    fun sendUserPinNotConfigured()
    fun sendUserIdNotConfigured()
    fun sendUserDismissedVerificationDialog()
    fun sendPinVerified()
    fun sendError(codeMessage: String)
    fun sendPinNotValid()
    fun sendSubmitPinStarted()
    fun sendAgeVerificationProcessCompleted()
    fun sendConfirmIdPinSet()
    fun sendConfirmPinSet()
    fun sendPinStillNotSetOkClicked()
    fun sendPinStillNotSetNativeBackClicked()
    fun sendPinStillNotSetOpened()
}
