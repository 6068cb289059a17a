/*
 * Room entity for the preroll_event table, keyed by event_id, with equality, hashing and text
 * output built from both columns.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * expirationDate is stored as raw text, so any parsing or comparison of it happens outside this
 * class. A second row with the same event_id violates the primary key.
 */
@Entity(tableName = "preroll_event")
class PrerollEvent(
    @ColumnInfo(name = "event_id")
    @PrimaryKey
    val eventId: String,
    @ColumnInfo(name = "expiration_date")
    val expirationDate: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrerollEvent) return false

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
        return "PrerollEvent(eventId=$eventId, expirationDate=$expirationDate)"
    }
}
