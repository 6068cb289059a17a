/*
 * Holds one tile as Gson reads it from JSON, with each property bound to a capitalised key by
 * @SerializedName. Every field except the video list is nullable, so readers must handle keys that
 * are absent.
 */
package com.beltera.tvrecommendations.services.rails.model

import com.google.gson.annotations.SerializedName

/**
 * The video list is declared non-null but untyped, as List<Any>, so callers must cast its entries
 * themselves.
 */
data class TilePojo(
    @SerializedName("Image")
    val image: TileImage?,
    @SerializedName("Videos")
    val videos: List<Any>,
    @SerializedName("Start")
    val startDate: String?,
    @SerializedName("End")
    val endDate: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("IsLinear")
    val isLinear: Boolean?,
    @SerializedName("AssetId")
    val assetId: String?,
    @SerializedName("EventId")
    val eventId: String?
)
