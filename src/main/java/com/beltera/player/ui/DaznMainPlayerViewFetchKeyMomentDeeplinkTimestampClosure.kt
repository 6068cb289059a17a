/*
 * Callback passing each received Long to the held view's seekToKeyMoment.
 */
package com.beltera.player.ui

class DaznMainPlayerViewFetchKeyMomentDeeplinkTimestampClosure(private val view: DaznMainPlayerView) : (Long) -> Unit {

    override fun invoke(duration: Long) {
        view.seekToKeyMoment(duration)
    }
}
