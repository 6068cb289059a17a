/*
 * Error callback that discards the Throwable and returns doNothing's result.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

internal object PlaybackPresenterMaybeOfferDttSwitchClosure2 : Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) = doNothing()
}
