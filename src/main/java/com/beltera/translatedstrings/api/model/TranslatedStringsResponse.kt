package com.beltera.translatedstrings.api.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the API response from Translated Strings API.
 */
data class TranslatedStringsResponse(
    @SerializedName("Links") val links: List<Link>,
    @SerializedName("Strings") val translatedStrings: Map<String, String>
)
