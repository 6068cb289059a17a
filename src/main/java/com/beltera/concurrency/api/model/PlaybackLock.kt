/*
 * Holds a playback lock's state as a Gson-mapped data class whose properties are all nullable,
 * each bound by @SerializedName to a capitalised JSON key, so Kotlin names may differ from the
 * wire names.
 */
package com.beltera.concurrency.api.model

import com.google.gson.annotations.SerializedName

data class PlaybackLock(

    @SerializedName("PlayerId")
    val playerId: String?,
    @SerializedName("EncryptedLock")
    val encryptedLock: String?,
    @SerializedName("LockId")
    val lockId: String?,
    @SerializedName("SequenceToken")
    val sequenceToken: String?,
    @SerializedName("UpdateLockIntervalSeconds")
    val updateLockIntervalSeconds: Int?,
    @SerializedName("ConcurrencyServiceUrl")
    val concurrencyServiceUrl: String?,
    @SerializedName("CreatedTime")
    val createdTime: String?,
    @SerializedName("LastModified")
    val lastModifiedTime: String?
)
