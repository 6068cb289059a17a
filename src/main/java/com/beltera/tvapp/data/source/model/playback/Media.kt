/*
 * Gson maps a media entry's Id, PublicUrl and VideoType keys here, and each may be null.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class Media(
        @SerializedName("Id") val id: String?,

        @SerializedName("PublicUrl") val publicUrl: String?,

        @SerializedName("VideoType") val videoType: String?
)
