/*
 * Defines the downloads_cdn Room table. Each row holds manifest and license URLs, a CDN status and
 * a token name/value pair for one asset. It references a downloads_tile row by asset_id, and
 * deleting that tile deletes its CDN rows through the cascade.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.beltera.downloads.api.model.DownloadsCdnStatus

/**
 * asset_id is indexed but not unique, so one asset may have several CDN rows, and the index avoids
 * full scans when the foreign key is checked.
 */
@Entity(
    tableName = "downloads_cdn",
    indices = [Index(value = ["asset_id"])],
    foreignKeys = [ForeignKey(
        entity = LocalDownloadsTile::class,
        parentColumns = ["asset_id"],
        childColumns = ["asset_id"],
        onDelete = ForeignKey.CASCADE)]
)
/**
 * Because of autoGenerate, inserting with id 0 lets SQLite assign the next rowid.
 */
data class LocalDownloadsCdn(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "asset_id")
    val assetId: String,
    @ColumnInfo(name = "manifest_url")
    val manifestUrl: String,
    @ColumnInfo(name = "license_url")
    val licenseUrl: String,
    @ColumnInfo(name = "status")
    val status: DownloadsCdnStatus,
    @ColumnInfo(name = "cdn_token_name")
    val tokenName: String,
    @ColumnInfo(name = "cdn_token_value")
    val tokenValue: String
)
