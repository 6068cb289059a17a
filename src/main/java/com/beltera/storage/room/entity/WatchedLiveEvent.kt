/*
 * Room entity for the watched_live_event table, keyed by event_id, with equality, hashing and text
 * output built from both columns.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * expirationDate is stored as plain text and this class never parses it. Because event_id is the
 * primary key, each event can hold only one row.
 */
@Entity(tableName = "watched_live_event")
class WatchedLiveEvent(
    @ColumnInfo(name = "event_id")
    @PrimaryKey
    val eventId: String,
    @ColumnInfo(name = "expiration_date")
    val expirationDate: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchedLiveEvent) return false

        if (eventId != other.eventId) return false
        if (expirationDate != other.expirationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + expirationDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchedLiveEvent(eventId=$eventId, expirationDate=$expirationDate)"
    }
}
