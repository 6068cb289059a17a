/*
 * Room row that maps a data string, used as the primary key, to a DRM key set id stored as a BLOB.
 */
package com.beltera.player.drmlicensecache.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Arrays

@Entity(tableName = "drm_license_data")
internal data class DrmLicenseDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "data")
    val data: String,
    @ColumnInfo(name = "key_set_id", typeAffinity = ColumnInfo.BLOB)
    val keySetId: ByteArray
) {
    // Compares the key set id by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or an object of any other class.
        if (javaClass != other?.javaClass) return false

        other as DrmLicenseDataEntity

        if (data != other.data) return false
        if (!Arrays.equals(keySetId, other.keySetId)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array contents, not its reference, so entities that are equal by contents
        // also get equal hashes.
        return data.hashCode() * 31 + Arrays.hashCode(keySetId)
    }
}
