/*
 * Forwards each youth-protection analytics call straight to the mobile analytics sender, with no
 * availability check, unlike the PIN-protection sender. Most methods map one-to-one onto a sender
 * method that takes no arguments. sendError first turns the code message into an ErrorEvent, and
 * the pin-still-not-set interactions pass an action constant.
 */
package com.beltera.youthprotection.implementation.analytics

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.YouthProtectionPinStillNotSetInteractionFaEventAction
import com.beltera.youthprotection.api.analytics.YouthProtectionAnalyticsSenderApi

import javax.inject.Inject

class YouthProtectionAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : YouthProtectionAnalyticsSenderApi {

    /**
     * Opened and dismissed are separate from sendUserDismissedVerificationDialog, and each
     * forwards to its own sender method.
     */
    override fun sendVerificationDialogOpened() {
        mobileAnalyticsSender.onYouthProtectionVerificationDialogOpened()
    }

    override fun sendVerificationDialogDismissed() {
        mobileAnalyticsSender.onYouthProtectionVerificationDialogDismissed()
    }

    override fun sendUserIdConfigured() {
        mobileAnalyticsSender.onYouthProtectionUserIdConfigured()
    }

    override fun sendUserPinNotConfigured() {
        mobileAnalyticsSender.onYouthProtectionUserPinNotConfigured()
    }

    override fun sendUserIdNotConfigured() {
        mobileAnalyticsSender.onYouthProtectionUserIdNotConfigured()
    }

    override fun sendUserDismissedVerificationDialog() {
        mobileAnalyticsSender.onYouthProtectionUserDismissedVerificationDialog()
    }

    override fun sendPinVerified() {
        mobileAnalyticsSender.onYouthProtectionPinVerified()
    }

    /**
     * fromCodeMessage parses the string into an ErrorEvent; run then supplies its category, type
     * and response as the three arguments of onYouthProtectionError.
     */
    override fun sendError(codeMessage: String) {
        ErrorEvent.fromCodeMessage(codeMessage).run {
            mobileAnalyticsSender.onYouthProtectionError(category, type, response)
        }
    }

    override fun sendPinNotValid() {
        mobileAnalyticsSender.onYouthProtectionPinNotValid()
    }

    override fun sendSubmitPinStarted() {
        mobileAnalyticsSender.onYouthProtectionSubmitPinStarted()
    }

    override fun sendAgeVerificationProcessCompleted() {
        mobileAnalyticsSender.onYouthProtectionAgeVerificationProcessCompleted()
    }

    /**
     * sendConfirmIdPinSet and sendConfirmPinSet call different sender methods, so the two
     * confirmations stay separate in analytics.
     */
    override fun sendConfirmIdPinSet() {
        mobileAnalyticsSender.onYouthProtectionConfirmIdPinSet()
    }

    override fun sendConfirmPinSet() {
        mobileAnalyticsSender.onYouthProtectionConfirmPinSet()
    }

    /**
     * OK and native back reuse one interaction method with different action constants, while the
     * prompt opening has its own method below.
     */
    override fun sendPinStillNotSetOkClicked() {
        mobileAnalyticsSender.onYouthProtectionPinStillNotSetInteraction(YouthProtectionPinStillNotSetInteractionFaEventAction.OK)
    }

    override fun sendPinStillNotSetNativeBackClicked() {
        mobileAnalyticsSender.onYouthProtectionPinStillNotSetInteraction(YouthProtectionPinStillNotSetInteractionFaEventAction.NATIVE_BACK)
    }

    override fun sendPinStillNotSetOpened() {
        mobileAnalyticsSender.onYouthProtectionPinStillNotSetOpened()
    }
}
