/*
 * Builds a VideoTileContent from values captured when a tile was converted and hands it to
 * options.onVideoTileClick once a playback trigger arrives. The rail, tile, time and index are
 * fixed for each instance; only the trigger changes between calls.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.ui.converter.VideoRailConverter.VideoTileContent
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import java.time.LocalDateTime

/**
 * Forwards a playback trigger on a video tile to the click callback of the converter options.
 */

class VideoRailConverterConvertToViewTypeTileViewTypesDeferredClosure1x1x2x1(
        val options: HomeViewTypeConverter.RailConverterOptions,
        val tileContent: TileContent,
        val rail: Rail,
        val tile: Tile,
        val now: LocalDateTime,
        val index: Int
) : (PlaybackTrigger) -> Unit {
    /**
     * rail must be a RailOfTiles, or both casts throw ClassCastException; the promo flag is read
     * from that same cast rail.
     */
    override fun invoke(trigger: PlaybackTrigger) = options.onVideoTileClick(VideoTileContent(
            tileContent = tileContent,
            rail = rail as RailOfTiles,
            tile = tile,
            now = now,
            indexInRail = index,
            isPromo = (rail as RailOfTiles).isPromoRail,
            trigger = trigger,
            action = options.getPositionInViewAction
    ))
}
