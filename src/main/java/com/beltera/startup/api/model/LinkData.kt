/*
 * Holds one link as a nullable key and value, which Gson fills from "Key" and "Value".
 */
package com.beltera.startup.api.model

import com.google.gson.annotations.SerializedName

data class LinkData(
        @field:SerializedName("Key")
        val key: String?,
        @field:SerializedName("Value")
        val value: String?
)
