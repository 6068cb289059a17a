/*
 * Gson model of optional personal details, all nullable strings, so an absent key reads as null.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Gender is kept here as a plain string, not as the Gender enum.
 */
data class PersonalInformation(
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("ageRange")
    val ageRange: String? = null,
    @SerializedName("marketingPhoneNumber")
    val marketingPhoneNumber: String? = null,
    @SerializedName("phoneCountryCode")
    val phoneCountryCode: String? = null
)
