package com.beltera.player.settingsmenu

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.swapRelatedAndParentTile

/**
 * Swaps the related and parent tile, starts the swapped video when it differs from the tile's video
 * and hides the settings menu.
 */
class PlayerSettingsMenuPresenterCreateGameTypeWithMultipleRelatedVideoTypeViewTypesClosure1x1x1(
    val tile: Tile,
    val videoToPlay: Tile,
    val presenter: PlayerSettingsMenuPresenter
) : () -> Unit {

    /**
     * Swapping happens on every invoke, and the menu is hidden whether or not a video was
     * dispatched.
     */
    override fun invoke() {
        val videoTile = tile.swapRelatedAndParentTile(videoToPlay)
        // Only a change of video id dispatches a start; choosing the video already playing just
        // closes the menu, so playback is not restarted.
        if (tile.videoId != videoTile.videoId) {
            presenter.dispatchVideoStarting(videoTile)
        }
        presenter.view.hideSettingsMenu()
    }
}
