/*
 * Room access to drm_license_data: lookup by the data primary key, insert-or-replace, and deletion
 * matching the key set id blob.
 */
package com.beltera.player.drmlicensecache.storage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
internal interface DrmLicenseDao {

    @Query("SELECT * FROM drm_license_data WHERE data = :data")
    fun find(data: String): DrmLicenseDataEntity?

    @Upsert
    fun upsert(drmLicenseData: DrmLicenseDataEntity)

    @Query("DELETE FROM drm_license_data WHERE key_set_id = :keySetId")
    fun deleteByKeySetId(keySetId: ByteArray)
}
