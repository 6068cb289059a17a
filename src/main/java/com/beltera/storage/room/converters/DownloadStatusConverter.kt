/*
 * Lets Room store DownloadStatus in an integer column as its enum ordinal and read it back.
 */
package com.beltera.storage.room.converters

import androidx.room.TypeConverter

import com.beltera.downloads.api.model.DownloadStatus

class DownloadStatusConverter {

    /**
     * Reordering or inserting constants changes what rows already stored mean, and an out-of-range
     * integer throws on read.
     */
    @TypeConverter
    fun toDownladStatus(ordinal: Int): DownloadStatus = DownloadStatus.values()[ordinal]

    @TypeConverter
    fun toInt(downloadStatus: DownloadStatus): Int = downloadStatus.ordinal
}
