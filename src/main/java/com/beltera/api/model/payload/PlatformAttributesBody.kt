/*
 * Gson payload wrapping AndroidTvAttributesBody under the AndroidTv key.
 */
package com.beltera.api.model.payload

import com.google.gson.annotations.SerializedName

data class PlatformAttributesBody(
        @SerializedName("AndroidTv") val androidTv: AndroidTvAttributesBody
)
