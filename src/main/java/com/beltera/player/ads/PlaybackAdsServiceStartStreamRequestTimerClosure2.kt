package com.beltera.player.ads

import com.beltera.extensions.doNothing

// Error handler of the stream request timer; errors are ignored
object PlaybackAdsServiceStartStreamRequestTimerClosure2 : (Throwable) -> Unit {
    /**
     * Timer errors are dropped on purpose and never reach the ad event listener.
     */
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
