/*
 * Factory contract that builds a DelegateAdapter from five tile callbacks, for clicks, episode
 * clicks, starting and stopping a download and removal, plus a tablet flag.
 */
package com.beltera.downloads.api

import com.beltera.tile.api.model.Tile
import com.beltera.ui.delegateadapter.DelegateAdapter

interface DownloadableTilesAdapterFactoryApi {

    fun provideAdapter(
        onTileClicked: (Tile) -> Unit,
        onEpisodeClicked: (Tile) -> Unit,
        onStartDownload: (Tile) -> Unit,
        onStopDownload: (Tile) -> Unit,
        onRemove: (Tile) -> Unit,
        isTablet: Boolean
    ): DelegateAdapter
}
