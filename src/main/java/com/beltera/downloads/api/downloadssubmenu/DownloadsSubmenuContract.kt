/*
 * Defines the downloads submenu's presenter contract: an abstract presenter that receives each
 * tile and episode action from the list, plus a factory that builds one per tile.
 */
package com.beltera.downloads.api.downloadssubmenu

import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.BaseMvpPresenter

object DownloadsSubmenuContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun onTileClicked(tile: Tile)

        abstract fun onEpisodeClicked(tile: Tile)

        abstract fun onDownloadTile(tile: Tile)

        abstract fun onStopDownloadTile(tile: Tile)

        abstract fun onRemoveTile(tile: Tile)

        /**
         * Called from the fragment's onDestroyView.
         */
        abstract fun dispose()

        interface Factory {
            fun create(tile: Tile, viewOrigin: String): Presenter
        }
    }
}
