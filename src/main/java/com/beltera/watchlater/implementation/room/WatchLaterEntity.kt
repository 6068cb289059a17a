/*
 * One row of the watch_later table per asset, keyed by asset_id; the other id columns are plain
 * text, and the expiration date may be null.
 */
package com.beltera.watchlater.implementation.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

@Entity(tableName = "watch_later")
data class WatchLaterEntity(
    @PrimaryKey @ColumnInfo(name = "asset_id") val assetId: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "group_id") val groupId: String,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "expiration_date") val expirationDate: LocalDateTime?
)
