/*
 * Single-field Gson model; the JSON code value is its whole content.
 */
package com.beltera.tvapp.data.source.model.youthprotection

import com.google.gson.annotations.SerializedName

data class YouthProtectionVerifyPinResponse(
    @SerializedName("code") val code: String
)
