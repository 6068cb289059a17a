/*
 * Gson fills this playback lock from JSON, with each @SerializedName giving the response key, and
 * PlaybackResponse carries it in its playbackLock field.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON leaves that property null.
 */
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
    val lastModifiedTime: String? = null
)
