/*
 * Error callback object that takes any Throwable and ignores it through doNothing.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.extensions.doNothing

internal object MiniPlayerPresenterScheduleAvailableTracksClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
