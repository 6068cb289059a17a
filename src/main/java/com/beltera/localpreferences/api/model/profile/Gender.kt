/*
 * Gson enum of gender values, where each constant is written and read as its own name.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("MALE") MALE,
    @SerializedName("FEMALE") FEMALE,
    @SerializedName("PREFER_NOT_TO_SAY") PREFER_NOT_TO_SAY,
    @SerializedName("NON_BINARY") NON_BINARY
}
