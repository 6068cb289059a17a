/*
 * Holds three error codes, with errorCategory read from the JSON key appErrorCategory; these
 * non-null Ints read 0 when a key is absent.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class ErrorOccurredData(
    @SerializedName("appErrorCategory")
    val errorCategory: Int,
    @SerializedName("appErrorCode")
    val appErrorCode: Int,
    @SerializedName("status")
    val status: Int
)
