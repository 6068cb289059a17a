/*
 * Unit callback whose invoke only calls doNothing, ignoring each emitted value.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

object PlaybackPresenterStartPeriodicMulticastStatusUpdateClosure2 : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        doNothing()
    }
}
