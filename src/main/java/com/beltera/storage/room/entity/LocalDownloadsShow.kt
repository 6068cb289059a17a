/*
 * Defines the downloads_show Room table keyed by asset_id, with a title and an image URL. Room
 * creates an instance through the empty constructor and then sets the lateinit properties.
 * Equality, hashing and toString all use the same three fields.
 */
package com.beltera.storage.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloads_show")
class LocalDownloadsShow constructor() {

    @ColumnInfo(name = "asset_id")
    @PrimaryKey(autoGenerate = false)
    lateinit var assetId: String

    @ColumnInfo(name = "title")
    lateinit var title: String

    @ColumnInfo(name = "img_url")
    lateinit var imgUrl: String

    /**
     * Reading any field before Room has set it throws UninitializedPropertyAccessException, and
     * this applies to equals, hashCode and toString alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDownloadsShow) return false
        return assetId == other.assetId && title == other.title && imgUrl == other.imgUrl
    }

    /**
     * Combines the three hashes as (assetId*31 + title)*31 + imgUrl, so equal objects by equals
     * get equal hashes.
     */
    override fun hashCode(): Int = (assetId.hashCode() * 31 + title.hashCode()) * 31 + imgUrl.hashCode()

    override fun toString(): String = "LocalDownloadsShow(assetId=$assetId, title=$title, imgUrl=$imgUrl)"
}
