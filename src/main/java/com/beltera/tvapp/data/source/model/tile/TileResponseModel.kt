/*
 * Describes one tile as Gson parses it, plus a derived flag. TileResponseModel mirrors the tile
 * JSON key by key and reuses the smaller models in this package for images, sport, contestants,
 * product value, schedule and videos. The isShowTile extension reads groupId, which is filled from
 * the NavigateTo key, and lowercases it without regard to locale before comparing it with "show".
 * So "Show" or "SHOW" give true, while a null groupId gives false.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

/**
 * Extension property of [TileResponseModel] classes, true when its group id
 * is "show" (case-insensitive)
 */
val TileResponseModel.isShowTile: Boolean
    get() = groupId?.lowercase() == "show"

/**
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check
 * before use. Several JSON names differ from the property names: Start becomes startDate,
 * NavParams becomes params and TournamentCalendar becomes calendar. Related holds whole
 * TileResponseModel objects, so tiles can nest to any depth, and the five image fields all share
 * TileImageModel. Status and Type stay raw strings; TileStatus.fromString and
 * TileTypeResponse.fromString turn such strings into enums.
 */
data class TileResponseModel(
    @SerializedName("Competition")
    val competition: RailCompetitionModel?,
    @SerializedName("TournamentCalendar")
    val calendar: TournamentCalendar?,
    @SerializedName("Image")
    val image: TileImageModel?,
    @SerializedName("PromoImage")
    val promoImage: TileImageModel?,
    @SerializedName("BackgroundImage")
    val backgroundImage: TileImageModel?,
    @SerializedName("LogoImage")
    val logoImage: TileImageModel?,
    @SerializedName("PortraitImage")
    val portraitImage: TileImageModel?,
    @SerializedName("Videos")
    val videos: List<TileVideo>?,
    @SerializedName("Start")
    val startDate: String?,
    @SerializedName("NavigateTo")
    val groupId: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("NavParams")
    val params: String?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("AssetId")
    val assetId: String?,
    @SerializedName("EventId")
    val eventId: String?,
    @SerializedName("Label")
    val label: String?,
    @SerializedName("Sport")
    val sport: SportModel?,
    @SerializedName("VideoType")
    val videoType: String?,
    @SerializedName("IsGeoRestricted")
    val isGeoRestricted: Boolean?,
    @SerializedName("IsLinear")
    val isLinear: Boolean?,
    @SerializedName("Contestant")
    val contestant: List<Contestant>?,
    @SerializedName("ProductValue")
    val productValue: ProductValue?,
    @SerializedName("Related")
    val related: List<TileResponseModel>?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("IsDownloadable")
    val isDownloadable: Boolean?,
    @SerializedName("IsFreeToView")
    val isFreeToView: Boolean?,
    @SerializedName("VerifyAge")
    val verifyAge: Boolean?,
    @SerializedName("NewLabel")
    val newLabel: Boolean?,
    @SerializedName("PinProtect")
    val pinProtect: Boolean?,
    @SerializedName("AgeRating")
    val ageRating: String?,
    @SerializedName("ArticleNavigateTo")
    val articleNavigateTo: String?,
    @SerializedName("ArticleNavParams")
    val articleNavParams: String?,
    @SerializedName("EntitlementIds")
    val entitlementIds: List<String>?,
    @SerializedName("LinearSchedule")
    val linearSchedule: LinearSchedule?
)
