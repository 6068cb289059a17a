/*
 * Builds a suspend function over a CoroutineScope that publishes ControlsInvisible through the
 * model's player presenter, doing nothing when the presenter is null.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.player.controls.PlayerControlEvent

import kotlinx.coroutines.CoroutineScope

internal class PlayerViewModelHideControlsAfterADelayClosure1x1(
    private val model: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ControlsInvisible)
    }
}
