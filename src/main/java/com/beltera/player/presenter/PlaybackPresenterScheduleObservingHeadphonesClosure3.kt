/*
 * Throwable callback whose invoke only calls doNothing, so errors are swallowed here.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

object PlaybackPresenterScheduleObservingHeadphonesClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
