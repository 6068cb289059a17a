/*
 * Gson fills this class from AdvTV_-prefixed JSON keys plus customer_type, and every property is
 * nullable, so a missing key leaves null.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * Broadcast countries and competitors come as JSON string arrays; AdvTV_AssetDuration is read as a
 * Long, and the rest as strings.
 */
data class KeyValues(
        @SerializedName("AdvTV_BrdcstCountry") val brdcstCountry: List<String>?,
        @SerializedName("AdvTV_Competition") val competition: String?,
        @SerializedName("AdvTV_Competitors") val competitors: List<String>?,
        @SerializedName("AdvTV_Sport") val sport: String?,
        @SerializedName("AdvTV_Season") val season: String?,
        @SerializedName("AdvTV_Stage") val stage: String?,
        @SerializedName("AdvTV_FrameRate") val frameRate: String?,
        @SerializedName("AdvTV_Fixture") val fixture: String?,
        @SerializedName("AdvTV_AssetDuration") val duration: Long?,
        @SerializedName("customer_type") val customerType: String?
)
