/*
 * Flow collector that calls the presenter's onWatchNextCloseClicked only when true arrives; false
 * values are ignored.
 */
package com.beltera.player

import kotlinx.coroutines.flow.FlowCollector

class PlayerFragmentWatchNextObserversClosure2x1(@JvmField val fragment: PlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.presenter.onWatchNextCloseClicked()
        }
    }
}
