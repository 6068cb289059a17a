/*
 * Lets Room store DownloadTrackType as its databaseIntRepresentation value rather than its
 * ordinal, so the order of the constants does not affect stored rows.
 */
package com.beltera.storage.room.converters

import androidx.room.TypeConverter

import com.beltera.downloads.api.model.DownloadTrackType

class DownloadTrackTypeConverter {

    /**
     * A stored integer that matches no constant makes the !! throw NullPointerException.
     */
    @TypeConverter
    fun toDownloadTrackType(ordinal: Int) = DownloadTrackType.values().firstOrNull { it.databaseIntRepresentation == ordinal }!!

    @TypeConverter
    fun toInt(downloadTrackType: DownloadTrackType) = downloadTrackType.databaseIntRepresentation
}
