/*
 * Holds a user's profile as read from or written to JSON by Gson, with each property bound to the
 * exact key in its SerializedName annotation.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON exactly, including their mixed casing; the key MyAccountStatus fills
 * synced. Only firstName and userLanguageLocaleKey can be reassigned after construction.
 */
data class UserProfile(
    @SerializedName("firstName") var firstName: String,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("userLanguageLocaleKey") var userLanguageLocaleKey: String,
    @SerializedName("userCountryCode") val userCountryCode: String,
    @SerializedName("viewerId") val viewerId: String?,
    @SerializedName("contentCountry") val contentCountry: String?,
    @SerializedName("Preferences") val preferences: Preferences?,
    @SerializedName("MyAccountStatus") val synced: Boolean,
    @SerializedName("SupportedLanguages") val supportedLanguages: List<String>?,
    @SerializedName("Email") val email: String?,
    @SerializedName("PriceRiseNotificationModal") val priceRiseNotificationModal: Boolean?,
    @SerializedName("HasSetPaymentMethod") val hasSetPaymentMethod: Boolean?,
    @SerializedName("SourceSystem") val sourceSystem: String?,
    @SerializedName("FirstSubscriptionDate") val firstSubscriptionDate: String?,
    @SerializedName("CustomerType") val customerType: String?,
    @SerializedName("profiles") val profiles: List<Profile>?
)
