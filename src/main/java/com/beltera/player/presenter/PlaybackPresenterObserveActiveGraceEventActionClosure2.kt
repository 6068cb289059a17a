/*
 * Error callback for grace-event observation that ignores the Throwable and returns doNothing's
 * result.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

internal object PlaybackPresenterObserveActiveGraceEventActionClosure2: Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = doNothing()
}
