/*
 * Forwards PIN-protection screen views and interactions to the mobile analytics sender, but only
 * while youth protection V2 reports Available. Every override first calls
 * isYouthProtectionV2Enabled, which reads the availability API again on each call, so a change in
 * availability affects the very next event; for any other value the call does nothing. Screen
 * events go through onScreenNameSet with a fixed subscription type and a null third argument. Each
 * interaction event sends one action from the set-pin, enter-pin or pin-still-not-set group.
 */
package com.beltera.youthprotection.implementation.analytics

import com.beltera.featureavailability.api.features.YouthProtectionAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.PinProtectionEnterPinInteractionFaEventAction
import com.beltera.mobile.analytics.PinProtectionPinStillNotSetInteractionFaEventAction
import com.beltera.mobile.analytics.PinProtectionSetPinProtectionInteractionFaEventAction
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.youthprotection.api.analytics.PinProtectionAnalyticsSenderApi

import javax.inject.Inject

class PinProtectionAnalyticsSender @Inject constructor(
    private val youthProtectionAvailabilityApi: YouthProtectionAvailabilityApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : PinProtectionAnalyticsSenderApi {
    override fun onEnterPinScreen() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onScreenNameSet(ScreenName.PIN_PROTECTION_ENTER_PIN_VIEW, SubscriptionType.DAZN, null)
        }
    }

    override fun onSetPinScreen() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onScreenNameSet(ScreenName.PIN_PROTECTION_SET_VIEW, SubscriptionType.DAZN, null)
        }
    }

    /**
     * Skip, don't-show-again and set-pin dialog close all report to the set-pin interaction group.
     */
    override fun onSkipPin() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionSetPinProtectionInteraction(PinProtectionSetPinProtectionInteractionFaEventAction.SKIP_PIN)
        }
    }

    /**
     * Submit, valid, invalid and enter-pin dialog close share the enter-pin group. The outcome is
     * a separate event, not part of the submit.
     */
    override fun onSubmitPin() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionEnterPinInteraction(PinProtectionEnterPinInteractionFaEventAction.SUBMIT_PIN)
        }
    }

    override fun onDontShowAgain() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionSetPinProtectionInteraction(PinProtectionSetPinProtectionInteractionFaEventAction.SELECT_DONT_SHOW_AGAIN)
        }
    }

    override fun onInvalidPin() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionEnterPinInteraction(PinProtectionEnterPinInteractionFaEventAction.PIN_NOT_VALID)
        }
    }

    override fun onValidPin() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionEnterPinInteraction(PinProtectionEnterPinInteractionFaEventAction.PIN_VALID)
        }
    }

    override fun onEnterPinDialogClose() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionEnterPinInteraction(PinProtectionEnterPinInteractionFaEventAction.CLOSE_DIALOG)
        }
    }

    override fun onSetPinDialogClose() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionSetPinProtectionInteraction(PinProtectionSetPinProtectionInteractionFaEventAction.CLOSE_DIALOG)
        }
    }

    /**
     * OK and native back share one pin-still-not-set action group. The prompt's display is
     * reported as a screen view by onPintStillNotSetShowed instead.
     */
    override fun onPinStillNotSetOkClicked() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionPinStillNotSetInteraction(PinProtectionPinStillNotSetInteractionFaEventAction.OK)
        }
    }

    override fun onPinStillNotSetNativeBackClicked() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onPinProtectionPinStillNotSetInteraction(PinProtectionPinStillNotSetInteractionFaEventAction.NATIVE_BACK)
        }
    }

    /**
     * The name matches the member it overrides, so renaming it means changing
     * PinProtectionAnalyticsSenderApi too.
     */
    override fun onPintStillNotSetShowed() {
        if (isYouthProtectionV2Enabled()) {
            mobileAnalyticsSender.onScreenNameSet(
                ScreenName.PIN_PROTECTION_PIN_STILL_NOT_SET_VIEW,
                SubscriptionType.DAZN,
                null
            )
        }
    }

    /**
     * Also callable from outside. Any availability value other than Available disables every event
     * in this class.
     */
    fun isYouthProtectionV2Enabled(): Boolean =
        youthProtectionAvailabilityApi.youthProtectionV2Availability == Availability.Available
}
