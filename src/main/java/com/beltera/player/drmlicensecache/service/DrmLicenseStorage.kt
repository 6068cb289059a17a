/*
 * Maps Base64 DRM scheme data to stored offline key set ids.
 */
package com.beltera.player.drmlicensecache.service

interface DrmLicenseStorage {

    fun save(data: String, keySetId: ByteArray)
    fun get(data: String): ByteArray?

    fun removeByKeySetId(keySetId: ByteArray)
}
