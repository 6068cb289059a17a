package com.beltera.nielsen.api

import com.google.gson.annotations.SerializedName

/**
 * Nielsen dataclass is describing the Metadata information sent to Nielsen.
 */
data class NielsenMetaData(
    @SerializedName("type") val type: String?,
    @SerializedName("assetid") val assetId: String?,
    @SerializedName("program") val program: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("length") var length: String?,
    @SerializedName("nol_c0") val noOfEpisodes: String,
    @SerializedName("nol_c2") val webOnly: String,
    @SerializedName("nol_c7") val videoId: String,
    @SerializedName("nol_c8") var durationInSecs: String?,
    @SerializedName("nol_c9") val episodeTitle: String,
    @SerializedName("nol_c10") val publisher: String,
    @SerializedName("nol_c12") val typeOfAsset: String,
    @SerializedName("nol_c18") val liveStream: String,
    @SerializedName("nol_c15") val eventId: String,
    @SerializedName("nol_c16") val competitionId: String
)
