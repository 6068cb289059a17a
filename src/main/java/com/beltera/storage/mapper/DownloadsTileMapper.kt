/*
 * Turns a tile view row, with its attached track keys and CDN rows, into one DownloadsTile. Plain
 * columns are copied, date strings are parsed, and nested lists go through the injected mappers; a
 * list of views is mapped element by element, keeping its order.
 */
package com.beltera.storage.mapper

import com.beltera.cryptography.api.CryptographyApi
import com.beltera.downloads.api.model.DownloadsTile
import com.beltera.storage.room.entity.LocalDownloadsTileView
import java.time.OffsetDateTime

class DownloadsTileMapper(
    private val cryptographyApi: CryptographyApi,
    private val trackKeyMapper: TrackKeyMapper,
    private val downloadsCdnMapper: DownloadsCdnMapper
) {
    fun mapToApi(local: List<LocalDownloadsTileView>): List<DownloadsTile> = local
        .map(::mapToApi)

    fun mapToApi(local: LocalDownloadsTileView) = DownloadsTile(
        title = local.localDownloadsTile.title,
        assetId = local.localDownloadsTile.assetId,
        eventId = local.localDownloadsTile.eventId,
        tournamentName = local.localDownloadsTile.tournamentName,
        expirationDate = OffsetDateTime.parse(local.localDownloadsTile.expirationDate).toLocalDateTime(),
        startDate = local.localDownloadsTile.startDate?.let { OffsetDateTime.parse(it).toLocalDateTime() },
        status = local.localDownloadsTile.status,
        progress = local.localDownloadsTile.progress.toFloat(),
        length = local.localDownloadsTile.length,
        size = local.localDownloadsTile.size,
        imageUrl = local.localDownloadsTile.imageUrl,
        downloadTrackKeys = trackKeyMapper.mapToApi(local.trackKeys),
        competitionId = local.localDownloadsTile.competitionId,
        sportId = local.localDownloadsTile.sportId,
        shownInBadge = local.localDownloadsTile.shownInBadge,
        keyId = cryptographyApi.decodeBase64(local.localDownloadsTile.keyId),
        id = local.localDownloadsTile.id,
        groupId = local.localDownloadsTile.groupId,
        description = local.localDownloadsTile.description,
        notificationId = local.localDownloadsTile.notificationId,
        downloadsCdns = downloadsCdnMapper.mapToApi(local.downloadsCdns),
        estimatedSize = local.localDownloadsTile.estimatedSize,
        useWidevineL3 = local.localDownloadsTile.useWidevineL3,
        showParentAssetId = local.localDownloadsTile.showParentAssetId
    )
}
