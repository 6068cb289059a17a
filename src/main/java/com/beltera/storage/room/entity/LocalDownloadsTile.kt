/*
 * Defines the downloads_tile Room table, one row per downloaded asset keyed by asset_id. Each row
 * holds the asset's metadata, DownloadStatus, length, sizes, progress, key id and the Widevine L3
 * flag. A tile may point to a parent downloads_show row, and LocalDownloadsCdn rows cascade from
 * this table's asset_id.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.beltera.downloads.api.model.DownloadStatus

/**
 * SET_NULL keeps the tile when its show is deleted and clears show_parent_asset_id instead, which
 * is why that field is nullable; the index avoids scans during that check.
 */
@Entity(
    tableName = "downloads_tile",
    indices = [Index(value = ["show_parent_asset_id"])],
    foreignKeys = [ForeignKey(
        entity = LocalDownloadsShow::class,
        parentColumns = ["asset_id"],
        childColumns = ["show_parent_asset_id"],
        onDelete = ForeignKey.SET_NULL)]
)
/**
 * Column names are fixed by ColumnInfo, and competitionId and sportId use camelCase unlike the
 * others; renaming any of them changes the schema.
 */
data class LocalDownloadsTile constructor(
    @PrimaryKey
    @ColumnInfo(name = "asset_id")
    val assetId: String,
    @ColumnInfo(name = "tournament_name")
    val tournamentName: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "event_id")
    val eventId: String,
    @ColumnInfo(name = "group_id")
    val groupId: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "expiration_date")
    val expirationDate: String,
    @ColumnInfo(name = "start_date")
    val startDate: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "status")
    val status: DownloadStatus,
    @ColumnInfo(name = "length")
    val length: Long,
    @ColumnInfo(name = "size")
    val size: Long,
    @ColumnInfo(name = "key_id")
    val keyId: String,
    @ColumnInfo(name = "progress")
    val progress: Int,
    @ColumnInfo(name = "competitionId")
    val competitionId: String,
    @ColumnInfo(name = "sportId")
    val sportId: String,
    @ColumnInfo(name = "shown_in_badge")
    val shownInBadge: Boolean,
    @ColumnInfo(name = "notification_id")
    val notificationId: Int?,
    @ColumnInfo(name = "estimated_size")
    val estimatedSize: Long,
    @ColumnInfo(name = "use_l3")
    val useWidevineL3: Boolean,
    @ColumnInfo(name = "show_parent_asset_id")
    val showParentAssetId: String?
)
