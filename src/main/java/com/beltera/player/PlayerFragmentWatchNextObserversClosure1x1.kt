/*
 * Collects Boolean flow values and forwards each one, true or false, to the fragment presenter's
 * setWatchNextDataAvailable.
 */
package com.beltera.player

import kotlinx.coroutines.flow.FlowCollector

class PlayerFragmentWatchNextObserversClosure1x1(@JvmField val fragment: PlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.presenter.setWatchNextDataAvailable(value)
    }
}
