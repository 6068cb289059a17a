/*
 * Implements DrmLicenseStorage by passing each call straight to the Room DAO.
 */
package com.beltera.player.drmlicensecache.storage

import com.beltera.player.drmlicensecache.service.DrmLicenseStorage
import javax.inject.Inject

internal class RoomDrmLicenseStorage @Inject constructor(
    private val drmLicenseDao: DrmLicenseDao
) : DrmLicenseStorage {
    /**
     * Null when no row has this data key.
     */
    override fun get(data: String): ByteArray? {
        val drmLicenseDataEntity = drmLicenseDao.find(data)
        return drmLicenseDataEntity?.keySetId
    }

    /**
     * The upsert replaces any key set id already saved for the same data.
     */
    override fun save(data: String, keySetId: ByteArray) {
        drmLicenseDao.upsert(DrmLicenseDataEntity(data, keySetId))
    }

    override fun removeByKeySetId(keySetId: ByteArray) {
        drmLicenseDao.deleteByKeySetId(keySetId)
    }
}
