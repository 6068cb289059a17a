/*
 * Room entity for the track_key table: one row per chosen track of a downloaded asset, linked to
 * downloads_tile by asset_id.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.beltera.downloads.api.model.DownloadTrackType

/**
 * Deleting a downloads tile also deletes its track keys. The asset_id index lets the foreign-key
 * checks and the relation lookup in LocalDownloadsTileView find rows without scanning the whole
 * table.
 */
@Entity(
    tableName = "track_key",
    foreignKeys = [
        ForeignKey(
            childColumns = arrayOf("asset_id"),
            parentColumns = arrayOf("asset_id"),
            entity = LocalDownloadsTile::class,
            onDelete = ForeignKey.CASCADE
        )],
    indices = [Index(value = ["asset_id"])]
)
/**
 * An id of 0 lets Room generate the key on insert. downloadTrackType is nullable because the type
 * column accepts NULL.
 */
data class LocalTrackKey(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "asset_id")
    val assetId: String,
    @ColumnInfo(name = "period_index")
    val periodIndex: Int,
    @ColumnInfo(name = "group_index")
    val groupIndex: Int,
    @ColumnInfo(name = "track_index")
    val trackIndex: Int,
    @ColumnInfo(name = "bitrate")
    val bitrate: Int,
    @ColumnInfo(name = "type")
    val downloadTrackType: DownloadTrackType?
)
