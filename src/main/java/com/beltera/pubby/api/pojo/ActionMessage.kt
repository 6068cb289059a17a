/*
 * Pairs an action name with its payload under "action" and "message" JSON keys.
 */
package com.beltera.pubby.api.pojo

import com.google.gson.annotations.SerializedName

data class ActionMessage(
    @field:SerializedName("action") val action: String,
    @field:SerializedName("message") val data: PubbySerializedMessage
)
