/*
 * Decides from tile type and rail id whether the watch-later item shows.
 */
package com.beltera.watchlater.api

import com.beltera.tile.api.model.TileType

interface WatchLaterActionVisibilityApi {

    fun shouldShowWatchLaterItem(tileType: TileType, railId: String): Boolean

}
