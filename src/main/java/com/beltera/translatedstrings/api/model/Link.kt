/*
 * Key and value pair that Gson maps from capitalized JSON fields.
 */
package com.beltera.translatedstrings.api.model

import com.google.gson.annotations.SerializedName

data class Link(

    @SerializedName("Key")
    val key: String,

    @SerializedName("Value")
    val value: String,
)
