/*
 * A suspend function object that fetches the tile for the stored event id through the view model's
 * use case, then plays it with the stored start-from-beginning flag.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tile.api.model.Tile

import kotlinx.coroutines.CoroutineScope

internal class PlayerViewModelPlayClosure1x1(
    private val viewModel: PlayerViewModel,
    private val eventId: String?,
    private val shouldPlayFromStart: Boolean
) : suspend (CoroutineScope) -> Unit {

    // Resolves the tile for the event id, then starts its playback
    override suspend fun invoke(scope: CoroutineScope) {
        val tile: Tile = viewModel.getMobileTileUseCase(eventId ?: "")
        viewModel.play(tile, shouldStartFromBeginning = shouldPlayFromStart)
    }
}
