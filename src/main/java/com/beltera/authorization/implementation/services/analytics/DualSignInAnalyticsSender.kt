/*
 * Translates sign-in picker events into MobileAnalyticsSender calls, one call per event. Choosing
 * DAZN maps to the regular sign-in event, and choosing Docomo maps to the Docomo sign-in event.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.authorization.api.analytics.DualSignInAnalyticsSenderApi
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class DualSignInAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) : DualSignInAnalyticsSenderApi {
    override fun onSignInWithDaznClicked() {
        mobileAnalyticsSender.onSignInPickerRegularSignInClicked()
    }

    override fun onSignInWithDocomoClicked() {
        mobileAnalyticsSender.onSignInPickerDocomoSignInClicked()
    }

    /**
     * Opening the screen uses the picker-specific screen call instead of onScreenNameSet with a
     * ScreenName.
     */
    override fun onDualSignInScreenOpened() {
        mobileAnalyticsSender.onSignInPickerScreenNameSet()
    }

    override fun onBackButtonClicked() {
        mobileAnalyticsSender.onActivityBackPressed()
    }
}
