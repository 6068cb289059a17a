/*
 * Zero-argument callback whose invoke only calls doNothing and returns Unit.
 */
package com.beltera.player.presenter

import com.beltera.extensions.doNothing

object PlaybackPresenterRemoveCustomBackPressedCallbackActionClosure : () -> Unit {
    override fun invoke() {
        doNothing()
    }
}
