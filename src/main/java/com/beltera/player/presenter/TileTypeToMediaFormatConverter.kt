/*
 * Maps a tile type to the Comscore media format used for playback analytics. Null and unlisted
 * types map to null.
 */
package com.beltera.player.presenter

import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat
import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat.LIVE
import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat.VOD_EXTRA
import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat.VOD_FULL_CONTENT
import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat.VOD_PARTIAL_CONTENT
import com.beltera.comscoreplaybackanalytics.ComscoreMediaFormat.VOD_PREVIEW
import com.beltera.tile.api.model.TileType

import javax.inject.Inject

class TileTypeToMediaFormatConverter @Inject constructor() {

    /**
     * A null tileType falls into the else branch and returns null, as does any type not listed, so
     * callers must handle a missing format.
     */
    fun convert(tileType: TileType?): ComscoreMediaFormat? {
        return when (tileType) {
            TileType.CATCHUP,
            TileType.DELAYED,
            TileType.ON_HOLD,
            TileType.POSTPONED -> VOD_FULL_CONTENT
            // Content that has not aired yet, and promos, count as previews.
            TileType.UPCOMING,
            TileType.UPCOMING_ESTIMATED,
            TileType.PROMO -> VOD_PREVIEW
            TileType.HIGHLIGHTS,
            TileType.CONDENSED -> VOD_PARTIAL_CONTENT
            // Navigation, roundup, coaches and feature tiles count as extras rather than as the
            // event itself.
            TileType.NAVIGATION,
            TileType.ROUNDUP,
            TileType.COACHES,
            TileType.FEATURE -> VOD_EXTRA
            TileType.LIVE -> LIVE
            else -> null
        }
    }
}
