/*
 * Maps a JSON object's Id and Title keys into nullable stage fields.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class Stage(
        @SerializedName("Id") val id: String?,
        @SerializedName("Title") val title: String?
)
