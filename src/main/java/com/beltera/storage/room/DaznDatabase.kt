/*
 * Defines the Room database holding download tiles, track keys, CDN rows and shows, and exposes
 * one DAO for each of these areas.
 */
package com.beltera.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.beltera.storage.room.converters.DownloadStatusConverter
import com.beltera.storage.room.converters.DownloadTrackTypeConverter
import com.beltera.storage.room.converters.DownloadsCdnStatusConverter
import com.beltera.storage.room.dao.DownloadsCdnDao
import com.beltera.storage.room.dao.LocalDownloadsShowDao
import com.beltera.storage.room.dao.LocalDownloadsTileDao
import com.beltera.storage.room.dao.TrackKeyDao
import com.beltera.storage.room.entity.LocalDownloadsCdn
import com.beltera.storage.room.entity.LocalDownloadsShow
import com.beltera.storage.room.entity.LocalDownloadsTile
import com.beltera.storage.room.entity.LocalTrackKey

/**
 * Changing any listed entity requires raising version, or Room fails on open with a schema
 * mismatch. With exportSchema set, Room writes each version's schema to the configured schema
 * folder at build time.
 */
@Database(
    entities = [
        LocalDownloadsTile::class,
        LocalTrackKey::class,
        LocalDownloadsCdn::class,
        LocalDownloadsShow::class
    ],
    version = 19, exportSchema = true
)
/**
 * Converters registered at database level apply to every entity and DAO in this database.
 */
@TypeConverters(
    DownloadStatusConverter::class,
    DownloadsCdnStatusConverter::class,
    DownloadTrackTypeConverter::class
)
abstract class DaznDatabase : RoomDatabase() {
    abstract fun localDownloadsTileDao(): LocalDownloadsTileDao
    abstract fun localDownloadsShowDao(): LocalDownloadsShowDao
    abstract fun trackKeyDao(): TrackKeyDao
    abstract fun downloadsCdnDao(): DownloadsCdnDao
}
