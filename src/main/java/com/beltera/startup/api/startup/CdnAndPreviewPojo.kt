/*
 * Gson maps the accessToken, spaceId and url JSON keys onto three immutable strings.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

data class CdnAndPreviewPojo(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("spaceId") val spaceId: String,
        @SerializedName("url") val url: String
)
