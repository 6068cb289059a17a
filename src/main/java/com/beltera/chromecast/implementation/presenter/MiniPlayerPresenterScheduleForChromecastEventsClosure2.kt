/*
 * Error callback object that accepts any Throwable and does nothing with it.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.extensions.doNothing

internal object MiniPlayerPresenterScheduleForChromecastEventsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
