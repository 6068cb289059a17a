/*
 * Watches playback dispatch events and records which tile to navigate to after a restart that was
 * started from the error screen.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelObserveTilePlaybackDispatcherClosure1x1(
    private val viewModel: MenuViewModel
) : FlowCollector<Pair<PlaybackDispatchSource, Tile>> {
    override suspend fun emit(value: Pair<PlaybackDispatchSource, Tile>) {
        val (playbackDispatchSource, tile) = value
        // Every other source, and any restart not started from the error screen, is ignored.
        if (playbackDispatchSource is PlaybackDispatchSource.RestartAction && playbackDispatchSource.isTriggeredFromErrorScreen) {
            viewModel.setTileToNavigateUseCase(tile)
        }
    }
}
