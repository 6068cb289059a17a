/*
 * Copies stored track-key rows field by field into API DownloadTrackKey models, keeping list
 * order.
 */
package com.beltera.storage.mapper

import com.beltera.downloads.api.model.DownloadTrackKey
import com.beltera.storage.room.entity.LocalTrackKey

class TrackKeyMapper {
    fun mapToApi(local: LocalTrackKey) = DownloadTrackKey(
        periodIndex = local.periodIndex,
        groupIndex = local.groupIndex,
        trackIndex = local.trackIndex,
        bitrate = local.bitrate,
        type = local.downloadTrackType
    )

    fun mapToApi(local: List<LocalTrackKey>): List<DownloadTrackKey> = local.map(::mapToApi)
}
