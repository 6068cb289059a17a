/*
 * Builds the two metadata maps sent to Conviva for a playback session: a small map of standard
 * Conviva keys and a large custom-key map. Both combine fields of ConvivaData with values read
 * from the player, device environment, DRM, session reporter and Nielsen services at call time, so
 * each call reflects their current state. Missing or null values are filled with NA, booleans
 * become "true" or "false" through toConvivaString, and video types and contestants are normalized
 * by ConvivaKeyConverter.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaCustomKeys
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.drm.api.DrmApi
import com.beltera.environment.api.BuildConfigFields
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.nielsen.api.NielsenAppSdkApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.PlayerInfo
import com.beltera.tile.api.model.Contestant
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance shares its injected services across all callers and keeps no per-session state, so
 * the two map builders can be called in any order and repeatedly.
 */
@Singleton
class ConvivaMetadataMapper @Inject constructor(
    private val playerInfo: PlayerInfo,
    private val environmentApi: EnvironmentApi,
    private val totalRekallReporter: TotalRekallReporter,
    private val buildConfigFields: BuildConfigFields,
    private val drmApi: DrmApi,
    private val nielsenAvailabilityApi: NielsenAvailabilityApi,
    private val nielsenAppSdkApi: NielsenAppSdkApi
) {

    companion object {
        private const val NA = "NA"
        /**
         * Written to both the live and VOD pre-roll CSAI variant keys whatever the input.
         */
        private const val CSAI_VARIANT_INACTIVE = "feature_inactive"
    }

    /**
     * Metadata from [ConvivaData]
     */
    fun getConvivaMetadata(convivaData: ConvivaData): Map<String, String> {
        // Blank viewerIds are left out entirely rather than sent empty. The asset name puts the id
        // in brackets, so assetId "12" and title "Final" give "[12] Final".
        return buildMap {
            this["Conviva.streamUrl"] = convivaData.manifestUrl
            this["Conviva.assetName"] = "[${convivaData.assetId}] ${convivaData.assetTitle}"
            // Only a videoType of exactly "Live" gives "true"; "Live2Vod" gives "false" here even
            // though convertVideoType reports it as LIVE.
            this["Conviva.isLive"] = ConvivaKeyConverter.convertVideoTypeToStreamType(convivaData.videoType)
            this["Conviva.playerName"] = playerInfo.getPlayerName()
            if (convivaData.viewerId.isNotBlank()) {
                this["Conviva.viewerId"] = convivaData.viewerId
            }
            this["deviceType"] = playerInfo.getAppType()
        }
    }

    /**
     * Metadata from [ConvivaData] & [Tile]
     */
    fun getCustomKeyMetadata(convivaData: ConvivaData, tile: Tile): MutableMap<String, String> {
        // Feeds the four home and away keys and COMPETITOR_ID; with a single contestant,
        // COMPETITOR_ID holds its id while all home and away fields are NA.
        val contestants: List<Contestant> = convivaData.contestants
        // Other tile types report NA for both DAI keys instead of the isDAI flag.
        val isVodOrLiveTile = tile.tileType == TileType.LIVE || TileType.VOD_TILE_TYPES.contains(tile.tileType)
        val playerName = playerInfo.getPlayerName()
        val appType = playerInfo.getAppType()

        // If two ConvivaCustomKeys share one value, the later pair replaces the earlier one in
        // mutableMapOf. Normalization happens inline: country code is uppercased, connection type
        // lowercased; a null raw tile type, expiration date, event code, GAM id or UTM, and a null
        // or empty production value name, become NA. COMPETITOR_ID joins ids with commas, e.g.
        // "a,b", or NA for an empty list. ASSET_TYPE always equals VIDEO_TYPE because
        // convertAssetType delegates to convertVideoType.
        return mutableMapOf(
            ConvivaCustomKeys.ARTICLE_ID.value to convivaData.assetId,
            ConvivaCustomKeys.DRM_TYPE.value to drmApi.drmScheme.name,
            ConvivaCustomKeys.STREAMING_PROTOCOL.value to playerInfo.getStreamingProtocol(),
            ConvivaCustomKeys.PLAYER_VENDOR.value to playerInfo.getPlayerVendor(),
            ConvivaCustomKeys.PLAYER_VERSION.value to playerInfo.getPlayerVersion(),
            ConvivaCustomKeys.PLAYER_NAME.value to playerName,
            ConvivaCustomKeys.ACCOUNT_TYPE.value to convivaData.accountType,
            ConvivaCustomKeys.APPLICATION_VERSION.value to convivaData.versionName,
            ConvivaCustomKeys.APP_VERSION.value to convivaData.versionName,
            ConvivaCustomKeys.HOME_CONTESTANT_ID.value to (ConvivaKeyConverter.getHomeContestant(contestants).id ?: NA),
            ConvivaCustomKeys.HOME_CONTESTANT_NAME.value to (ConvivaKeyConverter.getHomeContestant(contestants).title ?: NA),
            ConvivaCustomKeys.AWAY_CONTESTANT_ID.value to (ConvivaKeyConverter.getAwayContestant(contestants).id ?: NA),
            ConvivaCustomKeys.AWAY_CONTESTANT_NAME.value to (ConvivaKeyConverter.getAwayContestant(contestants).title ?: NA),
            ConvivaCustomKeys.COMPETITION_ID.value to convivaData.competitionId,
            ConvivaCustomKeys.COMPETITION_NAME.value to convivaData.competitionTitle,
            ConvivaCustomKeys.CONTENT_ID.value to convivaData.assetId,
            ConvivaCustomKeys.CONTENT_NAME.value to convivaData.assetTitle,
            ConvivaCustomKeys.CONTENT_TYPE.value to (tile.rawTileType ?: NA),
            ConvivaCustomKeys.COUNTRY_CODE.value to convivaData.userCountry.uppercase(),
            ConvivaCustomKeys.DEVICE_CONNECTION_TYPE.value to convivaData.connectionType.lowercase(),
            ConvivaCustomKeys.EXPIRE_DATE.value to (tile.expirationDate?.toString() ?: NA),
            ConvivaCustomKeys.FIXTURE_ID.value to tile.eventId,
            ConvivaCustomKeys.INTERFACE_LANGUAGE.value to convivaData.userLanguageLocaleKey,
            ConvivaCustomKeys.PRODUCTION_VALUE.value to (tile.productValue.name?.ifEmpty { NA } ?: NA),
            ConvivaCustomKeys.PUB_DATE.value to convivaData.pubDate,
            ConvivaCustomKeys.SPORT_ID.value to convivaData.sportId,
            ConvivaCustomKeys.SPORT_NAME.value to convivaData.sportTitle,
            ConvivaCustomKeys.STAGE_ID.value to convivaData.stageId,
            ConvivaCustomKeys.STAGE_NAME.value to convivaData.stageTitle,
            ConvivaCustomKeys.VENUE_ID.value to convivaData.venueId,
            ConvivaCustomKeys.VENUE_NAME.value to convivaData.venueTitle,
            ConvivaCustomKeys.VIDEO_TYPE.value to ConvivaKeyConverter.convertVideoType(convivaData.videoType),
            ConvivaCustomKeys.ASSET_TYPE.value to ConvivaKeyConverter.convertAssetType(convivaData.videoType),
            ConvivaCustomKeys.APPLICATION_TYPE.value to appType,
            ConvivaCustomKeys.AD_CONTENT_FLAG_VALUE.value to "F",
            ConvivaCustomKeys.SYNDICATOR_VALUE.value to "none",
            ConvivaCustomKeys.COMPETITOR_ID.value to contestants.map { it.id }.joinToString(",").ifEmpty { NA },
            ConvivaCustomKeys.PLAYBACK_ORIGIN.value to convivaData.playbackOrigin.value,
            ConvivaCustomKeys.DEVICE_CARRIER.value to convivaData.deviceCarrier,
            ConvivaCustomKeys.FREE_TO_VIEW.value to convivaData.isFreeToView,
            ConvivaCustomKeys.DEVICE_ID.value to environmentApi.deviceGuid,
            ConvivaCustomKeys.SESSION_ID.value to totalRekallReporter.getActiveSessionId(),
            ConvivaCustomKeys.DAI_SESSION_START.value to if (isVodOrLiveTile) convivaData.isDAI.toConvivaString() else NA,
            ConvivaCustomKeys.LIVE_STREAM_EVENT_CODE.value to (convivaData.liveStreamEventCode ?: NA),
            ConvivaCustomKeys.GAM_VIDEO_ID.value to (convivaData.gamVideoId ?: NA),
            ConvivaCustomKeys.DAI_MANIFEST_URL.value to NA,
            ConvivaCustomKeys.ENTITLEMENT_SET_ID.value to convivaData.entitlementSetId,
            ConvivaCustomKeys.AUTO_PLAY.value to convivaData.autoPlay.toConvivaString(),
            ConvivaCustomKeys.SITE.value to "www.beltera.com",
            ConvivaCustomKeys.FIRMWARE_VERSION.value to environmentApi.sdkInt.toString(),
            ConvivaCustomKeys.PUBLIC_WATCH_PARTY.value to NA,
            ConvivaCustomKeys.UTM.value to (convivaData.utm ?: NA),
            "Conviva.duration" to "0",
            ConvivaCustomKeys.VIDEO_IS_LIVE.value to ConvivaKeyConverter.convertVideoTypeToStreamType(convivaData.videoType),
            ConvivaCustomKeys.FRAGMENT_TOKENIZATION.value to convivaData.isFragmentTokenizationEnabled.toConvivaString(),
            ConvivaCustomKeys.LIVE_PRE_ROLL_CSAI_VARIANT.value to CSAI_VARIANT_INACTIVE,
            ConvivaCustomKeys.VOD_PRE_ROLL_CSAI_VARIANT.value to CSAI_VARIANT_INACTIVE,
            ConvivaCustomKeys.DAI_ENABLED_CONTENT.value to if (isVodOrLiveTile) convivaData.isDAI.toConvivaString() else NA,
            ConvivaCustomKeys.AD_MANAGER_NAME.value to "Google IMA DAI SDK",
            ConvivaCustomKeys.YOSPACE_ENABLED.value to "false",
            ConvivaCustomKeys.NIELSEN_ENABLED.value to (nielsenAvailabilityApi.getNielsenAvailability() is Availability.Available).toConvivaString(),
            ConvivaCustomKeys.NIELSEN_APPID.value to nielsenAppSdkApi.getNielsenAppId(),
            ConvivaCustomKeys.PRE_ROLL_ELIGIBLE.value to convivaData.preRollEligible.toConvivaString(),
            ConvivaCustomKeys.MID_ROLL_ELIGIBLE.value to convivaData.midRollEligible.toConvivaString(),
            ConvivaCustomKeys.NO_PRE_ROLL_REASON.value to NA
        )
    }

    /**
     * Converts Boolean value to "true" or "false" String representation
     * returns "true" if the boolean is true, else "false"
     */
    fun Boolean.toConvivaString(): String {
        // Gives boolean flags in the custom map the same "true" or "false" form that
        // Conviva.isLive uses.
        return if (this) {
            "true"
        } else {
            "false"
        }
    }
}
