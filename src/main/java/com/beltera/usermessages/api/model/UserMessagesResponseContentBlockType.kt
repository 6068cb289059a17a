/*
 * Kinds of content block, where Gson reads and writes each constant by its @SerializedName string
 * rather than by the constant's name.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches only these exact strings, and a type string from the payload that matches none of
 * them is read as null.
 */
enum class UserMessagesResponseContentBlockType(private val value: String) {
    @SerializedName("header") HEADER("header"),
    @SerializedName("headerV2") HEADER_V2("headerV2"),
    @SerializedName("text") TEXT("text"),
    @SerializedName("textV2") TEXT_V2("textV2"),
    @SerializedName("aggressiveText") AGGRESIVE_TEXT("aggressiveText"),
    @SerializedName("plans") PLANS("plans"),
}
