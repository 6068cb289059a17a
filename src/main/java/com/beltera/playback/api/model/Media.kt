/*
 * Gson model of a media entry. Only videoType is public, and the other three properties are read
 * only through reflection or data-class members.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("Id")
    private val id: String? = null,
    @SerializedName("PublicUrl")
    private val publicUrl: String? = null,
    @SerializedName("VideoType")
    val videoType: String? = null,
    @SerializedName("EventStart")
    private val eventStart: Long? = null
)
