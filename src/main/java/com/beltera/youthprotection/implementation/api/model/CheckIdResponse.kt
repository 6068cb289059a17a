/*
 * Gson model of the id check reply; the JSON key youthProtectionType is read into type.
 */
package com.beltera.youthprotection.implementation.api.model

import com.google.gson.annotations.SerializedName

internal data class CheckIdResponse(@SerializedName("code") val code: String,
                                    @SerializedName("youthProtectionType") val type: String)
