/*
 * Bridges the Rx relay of playback requests to a Kotlin Flow, where each item pairs the tile with
 * the source that dispatched it.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import javax.inject.Inject

class TilePlaybackDispatcherUseCase @Inject constructor(
    private val tilePlaybackDispatcher: TilePlaybackDispatcher
) {
    operator fun invoke(): Flow<Pair<PlaybackDispatchSource, Tile>> = tilePlaybackDispatcher.tilePlaybackRelay().asFlow()
}
