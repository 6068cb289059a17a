/*
 * Payload for a resume point update. Gson serializes each private field under the JSON key in its
 * annotation, with position and contentLength sent as longs.
 */
package com.beltera.player.resumepoint

import com.google.gson.annotations.SerializedName

data class ResumePointBody(
    @SerializedName("assetId") private val assetId: String,
    @SerializedName("articleTypeId") private val articleTypeId: String,
    @SerializedName("eventId") private val eventId: String,
    @SerializedName("position") private val position: Long,
    @SerializedName("contentLength") private val contentLength: Long,
    @SerializedName("videoType") private val videoType: String
)
