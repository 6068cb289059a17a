/*
 * Describes one playable asset as Gson maps it from capitalized JSON keys, nesting its type,
 * categories, contestants, competition, sport, stage and venue objects.
 */
package com.beltera.tvapp.data.source.model.playback

import com.beltera.tvapp.data.source.model.tile.Contestant
import com.google.gson.annotations.SerializedName

/**
 * Every field is declared nullable, so a key absent from the JSON simply leaves null; times and
 * status stay raw strings, and ageRating is filled from key "AgeRestrictionImageId".
 */
data class AssetModel(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("Type")
    val assetType: AssetType?,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("IsLive")
    val isLive: Boolean?,

    @SerializedName("Categories")
    val categories: List<AssetCategory>?,

    @SerializedName("Contestants")
    val contestants: List<Contestant>?,

    @SerializedName("Competition")
    val competition: Competition?,

    @SerializedName("Sport")
    val sport: SportModel?,

    @SerializedName("Stage")
    val stage: Stage?,

    @SerializedName("Venue")
    val venue: Venue?,

    @SerializedName("PubDate")
    val pubDate: String?,

    @SerializedName("StartTime")
    val startTime: String?,

    @SerializedName("Status")
    val status: String?,

    @SerializedName("AgeRestrictionImageId")
    val ageRating: String?,

    @SerializedName("EndTime")
    val endTime: String?
)
