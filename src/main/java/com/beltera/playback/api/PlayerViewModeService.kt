/*
 * Pushes each requested view mode into a BehaviorProcessor, so subscribers get the latest mode at
 * once and every later change.
 */
package com.beltera.playback.api

import io.reactivex.rxjava3.processors.BehaviorProcessor

import javax.inject.Inject

class PlayerViewModeService @Inject constructor() : PlayerViewModeApi {

    val processor = BehaviorProcessor.create<PlayerViewMode>()

    override fun setViewMode(playerViewMode: PlayerViewMode) {
        processor.offer(playerViewMode)
    }
}
