/*
 * Builds MediaSessionContent from a Tile by taking the title unchanged and asking
 * TileContentFormatter for a subtitle based on the current time.
 */
package com.beltera.player.mediasession

import com.beltera.datetime.api.DateTimeApi
import com.beltera.rails.api.ui.TileContentFormatter
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import javax.inject.Inject

class MediaSessionContentConverter @Inject constructor(
    private val tileContentFormatter: TileContentFormatter,
    private val dateTimeApi: DateTimeApi
) {

    /**
     * The clock is read on every call, so converting the same tile at different times can produce
     * different subtitles.
     */
    fun convertTileToMediaSessionContent(tile: Tile): MediaSessionContent =
        MediaSessionContent(
            tile.title,
            tileContentFormatter.generateSubtitle(
                dateTimeApi.getCurrentDateTime(),
                tile,
                tile.tileType == TileType.UPCOMING
            )
        )
}
