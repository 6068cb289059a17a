/*
 * Write side of pause ad events, with one call per hide or visible transition.
 */
package com.beltera.player.ads.pause.events

interface PauseAdsEventPublisher {

    fun onPauseAdHide()

    fun onPauseAdsVisible()
}
