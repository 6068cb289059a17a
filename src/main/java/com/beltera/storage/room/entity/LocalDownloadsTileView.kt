/*
 * Room relation view that pairs one downloads tile row with every track key and CDN row sharing
 * its asset_id. Room fills the embedded tile from the query, then sets both lists from the related
 * tables; each list stays empty when no rows match.
 */
package com.beltera.storage.room.entity

import androidx.room.Embedded
import androidx.room.Relation

class LocalDownloadsTileView(
    @Embedded
    val localDownloadsTile: LocalDownloadsTile
) {

    @Relation(parentColumn = "asset_id", entityColumn = "asset_id")
    var trackKeys: List<LocalTrackKey> = emptyList()

    @Relation(parentColumn = "asset_id", entityColumn = "asset_id")
    var downloadsCdns: List<LocalDownloadsCdn> = emptyList()

    /**
     * Equality covers the tile and both lists. List equality depends on order, so views holding
     * the same rows in a different order are unequal. hashCode combines the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalDownloadsTileView

        if (localDownloadsTile != other.localDownloadsTile) return false
        if (trackKeys != other.trackKeys) return false
        if (downloadsCdns != other.downloadsCdns) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localDownloadsTile.hashCode()
        result = 31 * result + trackKeys.hashCode()
        result = 31 * result + downloadsCdns.hashCode()
        return result
    }
}
