/*
 * Forwards each missing-text report from the landing config converter to the shared mobile
 * analytics sender, one to one, keeping no state of its own. Each of the five overrides maps to
 * exactly one named event, so a new report needs a method both here and on the interface.
 */
package com.beltera.landingpage.services

import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class LandingConfigAnalyticsSenderService @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : LandingConfigAnalyticsSenderApi {
    override fun sendSignInButtonTextMissing() = mobileAnalyticsSender.onLandingPageConfigSignInButtonTextMissing()
    override fun sendStartButtonTextMissing() = mobileAnalyticsSender.onLandingPageConfigStartButtonTextMissing()
    override fun sendExploreButtonTextMissing() = mobileAnalyticsSender.onLandingPageConfigExploreButtonTextMissing()
    override fun sendHeaderTitleMissing() = mobileAnalyticsSender.onLandingPageConfigHeaderTitleMissing()
    override fun sendHeaderSubtitleMissing() = mobileAnalyticsSender.onLandingPageConfigHeaderSubtitleMissing()
}
