/*
 * Gson model whose one nullable string is serialized under the key source.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("source")
    val source: String?
)
