/*
 * Room database at schema version 1 with the single license table, exposing its DAO.
 */
package com.beltera.player.drmlicensecache.storage

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [DrmLicenseDataEntity::class],
    version = 1,
    exportSchema = true
)
internal abstract class DrmLicenseDatabase : RoomDatabase() {
    companion object {}
    abstract fun drmLicenseDao(): DrmLicenseDao
}
