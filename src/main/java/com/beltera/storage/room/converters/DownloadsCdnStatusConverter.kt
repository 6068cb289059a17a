/*
 * Lets Room store DownloadsCdnStatus as its enum ordinal; reordering constants changes what
 * existing rows mean, and out-of-range integers throw on read.
 */
package com.beltera.storage.room.converters

import androidx.room.TypeConverter

import com.beltera.downloads.api.model.DownloadsCdnStatus

class DownloadsCdnStatusConverter {

    @TypeConverter
    fun toDownloadsCdnStatus(ordinal: Int): DownloadsCdnStatus = DownloadsCdnStatus.values()[ordinal]

    @TypeConverter
    fun toInt(downloadsCdnStatus: DownloadsCdnStatus): Int = downloadsCdnStatus.ordinal
}
