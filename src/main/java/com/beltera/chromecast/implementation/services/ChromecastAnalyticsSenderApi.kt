/*
 * Declares three Chromecast analytics callbacks: casting start, session start and session end.
 */
package com.beltera.chromecast.implementation.services

interface ChromecastAnalyticsSenderApi {
    fun onCastingStarted()
    fun onSessionStarted()
    fun onSessionEnded()
}
