/*
 * Error handler that takes a DAZNError, ignores it, and returns whatever doNothing yields.
 */
package com.beltera.player.presenter

import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing

object PlaybackPresenterGetPlaybackPriceRisePopupAvailabilityClosure2: Function1<DAZNError, Unit> {
    override fun invoke(error: DAZNError) = doNothing()
}
