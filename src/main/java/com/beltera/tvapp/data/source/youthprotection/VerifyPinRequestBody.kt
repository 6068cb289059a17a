/*
 * JSON body for the PIN check, serialized under the key pin.
 */
package com.beltera.tvapp.data.source.youthprotection

import com.google.gson.annotations.SerializedName

data class VerifyPinRequestBody(
    @SerializedName("pin")
    val pin: String
)
