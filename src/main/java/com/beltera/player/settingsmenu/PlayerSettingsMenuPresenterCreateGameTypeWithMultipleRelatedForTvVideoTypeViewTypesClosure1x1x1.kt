package com.beltera.player.settingsmenu

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.swapRelatedAndParentTile

/**
 * TV variant: swaps the related and parent tile, starts the swapped video (flagging it when it is the
 * same video as the tile's) and hides the settings menu.
 */
class PlayerSettingsMenuPresenterCreateGameTypeWithMultipleRelatedForTvVideoTypeViewTypesClosure1x1x1(
    val tile: Tile,
    val videoToPlay: Tile,
    val presenter: PlayerSettingsMenuPresenter
) : () -> Unit {

    override fun invoke() {
        val videoTile = tile.swapRelatedAndParentTile(videoToPlay)
        // Unlike the non-TV closure, the same video is still dispatched, with the extra true flag
        // marking it as the current one.
        if (tile.videoId != videoTile.videoId) {
            presenter.dispatchVideoStarting(videoTile)
        } else presenter.dispatchVideoStarting(videoTile, true)
        // Hidden after the dispatch in both branches.
        presenter.view.hideSettingsMenu()
    }
}
