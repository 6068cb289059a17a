/*
 * Collects sign-out reasons and stops playback through the player presenter only for the single
 * reason string matched here, ignoring all other reasons.
 */
package com.beltera.tvapp.presentation.player

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModelObserveRealTimeSignOutEventClosure1x1(private val model: PlayerViewModel) : FlowCollector<String> {

    override suspend fun emit(reason: String) {
        if (reason == "autoTokeRenewalReason.error") {
            model.playerPresenter?.stopPlayback()
        }
    }
}
