/*
 * Forwards events from the Docomo PIN pairing screen to MobileAnalyticsSender. Each method makes
 * exactly one call and keeps no state. The back press reuses the generic activity back-press event
 * rather than a screen-specific one.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.authorization.api.analytics.DocomoPinPairAnalyticsSenderApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionType

import javax.inject.Inject

class DocomoPinPairAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) : DocomoPinPairAnalyticsSenderApi {

    override fun onDocomoPinPairScreenOpened() {
        // The screen is reported under SubscriptionType.DAZN, with null passed as the third
        // argument.
        mobileAnalyticsSender.onScreenNameSet(ScreenName.DOCOMO_PIN_PAIR_VIEW, SubscriptionType.DAZN, null)
    }

    override fun onBackButtonClicked() {
        mobileAnalyticsSender.onActivityBackPressed()
    }

    /**
     * The duration is passed through unchanged, so its unit is whatever the caller measured.
     */
    override fun onSignInResultSuccessfulByDocomoPin(duration: Float) {
        mobileAnalyticsSender.onSignInResultSuccessfulByDocomoPin(duration)
    }

    override fun onDocomoPinExpiredErrorButtonClick() {
        mobileAnalyticsSender.onDocomoPinExpiredErrorButtonClick()
    }
}
