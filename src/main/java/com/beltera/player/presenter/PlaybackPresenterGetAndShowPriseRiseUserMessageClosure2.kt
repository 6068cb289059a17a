/*
 * Error callback that ignores the Throwable it receives and returns doNothing's result.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

object PlaybackPresenterGetAndShowPriseRiseUserMessageClosure2: Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = doNothing()
}
