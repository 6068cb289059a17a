/*
 * Forwards Chromecast casting and session lifecycle events one-to-one to the shared mobile
 * analytics sender, so callers depend only on the ChromecastAnalyticsSenderApi interface.
 */
package com.beltera.chromecast.implementation.services

import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class ChromecastAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) : ChromecastAnalyticsSenderApi {

    override fun onCastingStarted() {
        mobileAnalyticsSender.onChromecastCastingStarted()
    }

    override fun onSessionStarted() {
        mobileAnalyticsSender.onChromecastSessionStarted()
    }

    override fun onSessionEnded() {
        mobileAnalyticsSender.onChromecastSessionEnded()
    }
}
