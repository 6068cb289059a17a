/*
 * Relays each state passed to updateState to every current subscriber of one shared processor.
 */
package com.beltera.playerconnectionsupport

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class PlayerConnectionSupportVisibilityService @Inject constructor() : PlayerConnectionSupportVisibilityApi {

    /**
     * PublishProcessor keeps no last value, so a subscriber attaching after an update misses it
     * until the next updateState.
     */
    private val stateProcessor = PublishProcessor.create<PlayerConnectionSupportState>()

    override fun updateState(state: PlayerConnectionSupportState) {
        stateProcessor.onNext(state)
    }

    override fun observePlayerConnectionSupportVisibility(): Flowable<PlayerConnectionSupportState> = stateProcessor
}
