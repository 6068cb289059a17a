/*
 * Error callback for VOD pre-roll messages that ignores the Throwable and returns doNothing's
 * result.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

internal object PlaybackPresenterObserveVodPreRollMessagesClosure2: Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = doNothing()
}
