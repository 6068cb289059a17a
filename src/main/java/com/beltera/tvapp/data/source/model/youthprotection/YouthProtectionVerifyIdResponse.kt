/*
 * Gson-mapped body holding only the string read from the JSON code key.
 */
package com.beltera.tvapp.data.source.model.youthprotection

import com.google.gson.annotations.SerializedName

data class YouthProtectionVerifyIdResponse(
    @SerializedName("code") val code: String
)
