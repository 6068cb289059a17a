/*
 * Turns youth protection dialog and screen events into analytics calls, choosing a sender on each
 * call through v1Enabled. That flag is read anew each time, so a change applies from the next
 * event. Every method makes at most one call. Events known to only one side are either dropped
 * when the other side is active or sent without checking the flag.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.featureavailability.api.features.YouthProtectionAvailabilityApi
import com.beltera.youthprotection.api.analytics.PinProtectionAnalyticsSenderApi
import com.beltera.youthprotection.api.analytics.YouthProtectionAnalyticsSenderApi
import javax.inject.Inject

/**
 *  Routes analytics events to the youth protection (V1) sender or to the
 *  pin protection sender, depending on whether youth protection V2 logic is enabled.
 */
class YouthProtectionAnalyticsUseCase @Inject constructor(
    private val pinProtectionAnalyticsSenderApi: PinProtectionAnalyticsSenderApi,
    private val youthProtectionAnalyticsSenderApi: YouthProtectionAnalyticsSenderApi,
    private val youthProtectionAvailabilityApi: YouthProtectionAvailabilityApi,
) {
    /**
     * Sent only when V2 logic is off; with V2 enabled the event is dropped and nothing is sent.
     */
    fun verificationDialogOpened() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendVerificationDialogOpened()
        }
    }

    /**
     * The two senders name this event differently: the V1 side records it as a configured user id,
     * the V2 side as the enter pin screen.
     */
    fun onEnterPinShowed() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendUserIdConfigured()
        } else {
            pinProtectionAnalyticsSenderApi.onEnterPinScreen()
        }
    }

    fun onSetPinShowed() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendUserPinNotConfigured()
        } else {
            pinProtectionAnalyticsSenderApi.onSetPinScreen()
        }
    }

    /**
     * The message goes only to the V1 sender; under V2, errors produce no call.
     */
    fun sendError(message: String) {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendError(message)
        }
    }

    fun onValidPin() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendPinVerified()
        } else {
            pinProtectionAnalyticsSenderApi.onValidPin()
        }
    }

    fun onInvalidPin() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendPinNotValid()
        } else {
            pinProtectionAnalyticsSenderApi.onInvalidPin()
        }
    }

    fun onEnterPinDismissed() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendVerificationDialogDismissed()
        } else {
            pinProtectionAnalyticsSenderApi.onEnterPinDialogClose()
        }
    }

    fun onSetPinDismissed() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendUserDismissedVerificationDialog()
        } else {
            pinProtectionAnalyticsSenderApi.onSetPinDialogClose()
        }
    }

    /**
     * No flag check: this always reaches the pin protection sender, even while V2 logic is off.
     */
    fun onDontShowPromptAgain() {
        pinProtectionAnalyticsSenderApi.onDontShowAgain()
    }

    fun onSubmitPin() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendSubmitPinStarted()
        } else {
            pinProtectionAnalyticsSenderApi.onSubmitPin()
        }
    }

    /**
     * As above, sent to the pin protection sender whatever the flag says.
     */
    fun onSkipPin() {
        pinProtectionAnalyticsSenderApi.onSkipPin()
    }

    /**
     * V1 only; dropped when V2 logic is enabled.
     */
    fun onIdNotConfigured() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendUserIdNotConfigured()
        }
    }

    /**
     * Unlike onConfirmPinSet, this skips the flag check, so the youth protection sender gets it
     * even with V2 enabled.
     */
    fun onConfirmIdPinSet() {
        youthProtectionAnalyticsSenderApi.sendConfirmIdPinSet()
    }

    fun onConfirmPinSet() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendConfirmPinSet()
        }
    }

    fun onPinStillNotSetScreenShowed() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendPinStillNotSetOpened()
        } else {
            pinProtectionAnalyticsSenderApi.onPintStillNotSetShowed()
        }
    }

    fun onPinStillNotSetOkClick() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendPinStillNotSetOkClicked()
        } else {
            pinProtectionAnalyticsSenderApi.onPinStillNotSetOkClicked()
        }
    }

    fun onPinStillNotSetNativeBackClick() {
        if (v1Enabled()) {
            youthProtectionAnalyticsSenderApi.sendPinStillNotSetNativeBackClicked()
        } else {
            pinProtectionAnalyticsSenderApi.onPinStillNotSetNativeBackClicked()
        }
    }

    /**
     * True when V2 logic is disabled, false when enabled; with V2 on, every branching method above
     * takes its else path or sends nothing.
     */
    private fun v1Enabled(): Boolean =
        youthProtectionAvailabilityApi.youthProtectionV2Availability.isLogicEnabled().not()
}
