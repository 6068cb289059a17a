/*
 * Converts stored CDN rows into API DownloadsCdn models, one by one or as a list.
 */
package com.beltera.storage.mapper

import com.beltera.downloads.api.model.DownloadCdnTokenData
import com.beltera.downloads.api.model.DownloadsCdn
import com.beltera.storage.room.entity.LocalDownloadsCdn

class DownloadsCdnMapper {
    fun mapToApi(local: LocalDownloadsCdn) = DownloadsCdn(
        manifestUrl = local.manifestUrl,
        licenseUrl = local.licenseUrl,
        status = local.status,
        id = local.id,
        assetId = local.assetId,
        cdnTokenData = DownloadCdnTokenData(
            name = local.tokenName,
            value = local.tokenValue
        )
    )

    fun mapToApi(local: List<LocalDownloadsCdn>): List<DownloadsCdn> = local
        .map(::mapToApi)
}
