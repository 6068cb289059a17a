/*
 * Gson model of the user returned by the users/me GET. Every field is nullable, so a key that is
 * missing from the JSON deserializes to null, and callers must handle that. The nested
 * marketingFlags object maps onto MarketingFlagsPojo.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("languageLocaleKey")
    val languageLocaleKey: String?,

    @SerializedName("viewerId")
    val viewerId: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("updateAt")
    val updateAt: Long?,

    @SerializedName("marketingFlags")
    val marketingFlags: MarketingFlagsPojo?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("contentPortability")
    val contentPortability: String?
)
