/*
 * Lists the PIN-protection analytics hooks: screen views, PIN submission outcomes, dialog closes,
 * and the taps and display of the PIN-still-not-set prompt.
 */
package com.beltera.youthprotection.api.analytics

interface PinProtectionAnalyticsSenderApi {
    fun onEnterPinScreen()
    fun onSetPinScreen()
    fun onSkipPin()
    fun onSubmitPin()
    fun onDontShowAgain()
    fun onInvalidPin()
    fun onValidPin()
    fun onSetPinDialogClose()
    fun onEnterPinDialogClose()
    fun onPinStillNotSetOkClicked()
    fun onPinStillNotSetNativeBackClicked()
    fun onPintStillNotSetShowed()
}
