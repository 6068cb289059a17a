/*
 * Holds the ad payload that NielsenConverter fills and Gson serializes. Each JSON key comes from
 * @SerializedName, so renaming a property leaves the output unchanged, but editing an annotation
 * changes the key. Gson reads the private fields directly.
 */
package com.beltera.nielsen.implementation.data

import com.google.gson.annotations.SerializedName

data class NielsenAdsMetaData(
    @SerializedName("type") private val type: String,
    @SerializedName("assetid") private val assetId: String?,
    @SerializedName("title") private val title: String?,
    @SerializedName("length") private var length: String?,
    @SerializedName("nol_c8") private var durationInSecs: String,
    @SerializedName("nol_c10") private val publisher: String,
    @SerializedName("nol_c11") private val adId: String,
    @SerializedName("nol_c12") private val contentType: String,
    @SerializedName("nol_c17") private val adPlacementType: String,
    @SerializedName("nol_c15") private val eventId: String,
    @SerializedName("nol_c16") private val competitionId: String,

)
