/*
 * Handles each dispatched tile paired with its cause and decides whether to play it or block it.
 * Users allowed paid content either get the controls reshown or start playback. Other users have
 * playback paused and see a portability popup or a paywall. Both the blocking paths and the
 * same-tile path hide the replay control before showing the controls with auto-hide.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModelObserveTileTypeSwitchClosure1x2(private val model: PlayerViewModel) : FlowCollector<Pair<PlaybackDispatchSource, Tile>> {

    override suspend fun emit(value: Pair<PlaybackDispatchSource, Tile>) {
        val (cause, realTime) = value
        if (model.userShouldAccessPaidContent.execute(realTime)) {
            // Picking the current tile again through the game-type button does not restart
            // playback; only the controls are refreshed.
            if (cause is PlaybackDispatchSource.GameTypeButton && cause.isSameTile) {
                model.tvPlaybackControlsState = model.tvPlaybackControlsState?.copy(
                    replayControlVisible = false
                )
                model.showWithAutoHide()
            } else {
                model.onBuffering()
                // The second argument is true only when the dispatch came from a restart action.
                model.play(realTime, cause is PlaybackDispatchSource.RestartAction)
            }
        } else {
            if (model.daznPortabilityAvailabilityService.isAvailable()) {
                model._showPortabilityPopup.value = true
                model.pausePlayback()
                model.tvPlaybackControlsState = model.tvPlaybackControlsState?.copy(
                    replayControlVisible = false
                )
                model.showWithAutoHide()
            } else {
                val tile = model.tileMobileConverter.convertMobileTileToDomainTile(realTime)
                val paywallType = model.getTilePaywallType.mayBeSpecialPaywall(tile)
                // A null paywall type falls back to the upgrade plan screen; otherwise the special
                // paywall opens for the tile's event id.
                if (paywallType == null) {
                    model.openUpgradePlan(realTime)
                } else {
                    model.openSpecialPaywall(paywallType, realTime.eventId)
                }
                model.pausePlayback()
                model.tvPlaybackControlsState = model.tvPlaybackControlsState?.copy(
                    replayControlVisible = false
                )
                model.showWithAutoHide()
            }
        }
    }
}
