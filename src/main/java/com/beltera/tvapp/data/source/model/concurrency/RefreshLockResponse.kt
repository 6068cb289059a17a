/*
 * Gson maps a lock-refresh reply's LockId, LastModified and UpdateLockIntervalSeconds JSON keys
 * onto these properties.
 */
package com.beltera.tvapp.data.source.model.concurrency

import com.google.gson.annotations.SerializedName

data class RefreshLockResponse(
    @SerializedName("LockId")
    val lockId: String,
    @SerializedName("LastModified")
    val lastModified: String,
    @SerializedName("UpdateLockIntervalSeconds")
    val updateLockIntervalSeconds: Int
)
