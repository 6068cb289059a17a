/*
 * Wraps a flow of cause and tile pairs and forwards each pair to the collector in upstream order,
 * except those dropped by the cause check. Every call to collect collects the upstream again.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModelObserveTileTypeSwitchInvokeSuspendInlinedFilterClosure1x1(
    private val upstream: Flow<Pair<PlaybackDispatchSource, Tile>>,
) : Flow<Pair<PlaybackDispatchSource, Tile>> {

    override suspend fun collect(collector: FlowCollector<Pair<PlaybackDispatchSource, Tile>>) {
        // Drops dispatches caused by a cancelled tier upgrade
        upstream.collect { value ->
            if (value.first !is PlaybackDispatchSource.TierUpgradeCancelled) {
                collector.emit(value)
            }
        }
    }
}
