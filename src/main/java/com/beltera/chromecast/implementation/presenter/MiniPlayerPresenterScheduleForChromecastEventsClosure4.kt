/*
 * Error callback object that takes any Throwable and returns via doNothing.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.extensions.doNothing

internal object MiniPlayerPresenterScheduleForChromecastEventsClosure4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
