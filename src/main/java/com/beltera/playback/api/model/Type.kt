/*
 * Maps a JSON object's Name and Id keys into nullable fields.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class Type(
        @SerializedName("Name") val name: String?,
        @SerializedName("Id") val id: String?
)
