/*
 * Declares one report for each landing config text that was missing and had to be filled by a
 * fallback.
 */
package com.beltera.landingpage.services

interface LandingConfigAnalyticsSenderApi {
    fun sendSignInButtonTextMissing()
    fun sendStartButtonTextMissing()
    fun sendExploreButtonTextMissing()
    fun sendHeaderTitleMissing()
    fun sendHeaderSubtitleMissing()
}
