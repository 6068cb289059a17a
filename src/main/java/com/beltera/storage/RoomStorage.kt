/*
 * Reads all stored download tiles from Room and turns them into API DownloadsTile models. The tile
 * DAO supplies view rows, and DownloadsTileMapper converts each one, handing track keys and CDN
 * rows to its own mappers and the key id to CryptographyApi.
 */
package com.beltera.storage

import com.beltera.cryptography.api.CryptographyApi
import com.beltera.downloads.api.model.DownloadsTile
import com.beltera.storage.mapper.DownloadsCdnMapper
import com.beltera.storage.mapper.DownloadsTileMapper
import com.beltera.storage.mapper.TrackKeyMapper
import com.beltera.storage.room.converters.DownloadsShowMapper
import com.beltera.storage.room.dao.DownloadsCdnDao
import com.beltera.storage.room.dao.LocalDownloadsShowDao
import com.beltera.storage.room.dao.LocalDownloadsTileDao
import com.beltera.storage.room.dao.TrackKeyDao
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RoomStorage @Inject constructor(
    private val localDownloadsTileDao: LocalDownloadsTileDao,
    private val trackKeyDao: TrackKeyDao,
    private val downloadsCdnDao: DownloadsCdnDao,
    private val localDownloadsShowDao: LocalDownloadsShowDao,
    private val downloadsShowMapper: DownloadsShowMapper,
    cryptographyApi: CryptographyApi
) : Storage {

    private val trackKeyMapper = TrackKeyMapper()
    private val downloadsCdnMapper = DownloadsCdnMapper()
    /**
     * Built once per RoomStorage instance, sharing the same track-key and CDN mapper instances
     * declared just above.
     */
    private val downloadsTileMapper = DownloadsTileMapper(
        cryptographyApi,
        trackKeyMapper,
        downloadsCdnMapper
    )

    /**
     * Emits one mapped list per query result; if a date string fails to parse inside the mapper,
     * the returned Single emits that exception as an error instead of a list.
     */
    override fun findAllOnce(): Single<List<DownloadsTile>> = localDownloadsTileDao
        .findAllOnce()
        .map { downloadsTileMapper.mapToApi(it) }
}
