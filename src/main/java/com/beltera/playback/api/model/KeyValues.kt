/*
 * Gson model of ad-targeting key-values for a playback response. Every property is nullable and
 * defaults to null, so any key missing from the JSON leaves its property null. Two properties are
 * lists, and one is a Long duration.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are matched exactly, so the two eligibility flags keep their "AdvTv_" casing while
 * the others use "AdvTV_", and customerType uses "customer_type".
 */
data class KeyValues(
    @SerializedName("AdvTV_BrdcstCountry")
    val brdcstCountry: List<String>? = null,
    @SerializedName("AdvTV_Competition")
    val competition: String? = null,
    @SerializedName("AdvTV_Competitors")
    val competitors: List<String>? = null,
    @SerializedName("AdvTV_Sport")
    val sport: String? = null,
    @SerializedName("AdvTV_Season")
    val season: String? = null,
    @SerializedName("AdvTV_Stage")
    val stage: String? = null,
    @SerializedName("AdvTV_FrameRate")
    val frameRate: String? = null,
    @SerializedName("AdvTV_Fixture")
    val fixture: String? = null,
    @SerializedName("AdvTV_AssetDuration")
    val duration: Long? = null,
    @SerializedName("customer_type")
    val customerType: String? = null,
    @SerializedName("AdvTV_BroadcastType")
    val broadcastType: String? = null,
    @SerializedName("AdvTV_HomeCompetitor")
    val homeCompetitor: String? = null,
    @SerializedName("AdvTV_RightsHolder")
    val rightsHolder: String? = null,
    @SerializedName("AdvTV_VODType")
    val vodType: String? = null,
    @SerializedName("AdvTv_PrerollEligible")
    val preRollEligible: Boolean? = null,
    @SerializedName("AdvTv_MidrollEligible")
    val midRollEligible: Boolean? = null
)
