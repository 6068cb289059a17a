/*
 * Reports the user's answer on the sign-out confirmation to the analytics sender: confirming sends
 * the SIGNOUT action and cancelling sends CANCEL, both through onSignOutConfirmationInteraction.
 * Neither method suspends, so either can be called outside a coroutine.
 */
package com.beltera.tvapp.domain.signout.usecase

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.SignOutConfirmationInteractionFaEventAction
import javax.inject.Inject

class SignOutAnalyticsUseCase @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) {
    fun sendConfirmSignOutAnalyticsEvent() {
        mobileAnalyticsSender.onSignOutConfirmationInteraction(SignOutConfirmationInteractionFaEventAction.SIGNOUT)
    }

    fun sendCancelSignOutAnalyticsEvent() {
        mobileAnalyticsSender.onSignOutConfirmationInteraction(SignOutConfirmationInteractionFaEventAction.CANCEL)
    }
}
