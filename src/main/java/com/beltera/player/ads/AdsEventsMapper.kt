/*
 * Builds the flat key/value attribute maps that describe a Google IMA ad event for Conviva
 * analytics. It merges ad metadata from the SDK with the ad stream URL, the stream specification,
 * the content locale, the account status claim from the login token, the active session id and the
 * DRM scheme. mapAdSessionEvent is the entry point, and each helper it calls supplies a single
 * value. Most missing inputs fall back to "NA", "None" or zero, so every key is present in the
 * map.
 */
package com.beltera.player.ads

import android.net.Uri
import com.conviva.sdk.ConvivaSdkConstants
import com.beltera.analytics.conviva.api.ConvivaCustomKeys
import com.beltera.analytics.conviva.api.ConvivaCustomKeys.*
import com.beltera.drm.api.DrmApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.PlayerInfo
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.model.Claim
import com.beltera.session.api.token.parser.TokenParserApi
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@SuppressWarnings("TooManyFunctions")
class AdsEventsMapper @Inject constructor(
    private val playerInfo: PlayerInfo,
    private val localeApi: LocaleApi,
    private val tokenParserApi: TokenParserApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val totalRekallReporter: TotalRekallReporter,
    private val drmApi: DrmApi,
) {

    /**
     * Returns a map from each custom key's string value to a Double or String, so consumers must
     * cope with mixed value types. Duration and fixture id are each reported under two keys. The
     * three VAST pairs come last and use the wrapper chain when present. The frame rate is
     * rounded, so 29.97 becomes "30" and a null rate becomes "0", but a NaN rate makes roundToInt
     * throw.
     */
    @SuppressWarnings("LongParameterList")
    fun mapAdSessionEvent(
        ad: Ad?,
        eventType: AdEvent.AdEventType,
        adsData: AdsData?,
        frameRate: Float?,
        streamSpecification: StreamSpecification?,
        serverSide: Boolean = true
    ) = mapOf(
        AD_STREAM_URL.value to buildStreamUrl(adsData).toString(),

        AD_MAIN_ASSET_NAME.value to formatMainAssetName(streamSpecification),
        AD_DURATION.value to (ad?.duration ?: 0.0),
        AD_CONTENT_LENGTH.value to (ad?.duration ?: 0.0),

        AD_SYSTEM.value to (ad?.adSystem ?: "NA"),
        AD_CREATIVE_ID.value to (ad?.creativeAdId?.takeIf { it.isNotEmpty() } ?: "NA"),
        AD_CREATIVE_NAME.value to (ad?.title ?: "NA"),
        AD_DESCRIPTION.value to (ad?.description ?: "NA"),
        AD_MEDIA_API_FRAMEWORK.value to "NA",
        AD_ID.value to (ad?.adId ?: "NA"),
        AD_SESSION_START_EVENT.value to getConvivaSessionStartTag(eventType),
        AD_SEQUENCE.value to (ad?.adPodInfo?.adPosition.toString()),
        AD_ADVERTISER.value to (ad?.advertiserName?.takeIf { it.isNotEmpty() } ?: "NA"),
        AD_POSITION.value to mapToPositionString(ad),
        AD_FRAMERATE.value to (frameRate ?: 0f).roundToInt().toString(),

        AD_FIXTURE_ID.value to (adsData?.fixtureID ?: "NA"),
        FIXTURE_ID.value to (adsData?.fixtureID ?: "NA"),

        STREAM_TYPE.value to resolveStreamType(streamSpecification?.streamType),

        AD_MANAGER_NAME.value to "Google IMA DAI SDK",
        AD_MANAGER_VERSION.value to "3.24.0",
        AD_TECHNOLOGY.value to if (serverSide) "Server Side" else "Client Side",
        AD_IS_SLATE.value to "false",
        AD_MEDIA_FILE_API_FRAMEWORK.value to "NA",
        AD_STITCHER.value to "Google DAI",
        AD_CONTENT_FLAG_VALUE.value to "T",
        SPORT_NAME.value to (streamSpecification?.playbackData?.sportName ?: "NA"),
        COMPETITION_NAME.value to (streamSpecification?.playbackData?.competitionName ?: "NA"),
        ENTITLEMENT_SET_ID.value to (streamSpecification?.playbackData?.entitlementSetId ?: "NA"),
        APPLICATION_TYPE.value to playerInfo.getAppType(),
        ASSET_TYPE.value to (streamSpecification?.assetType ?: "NA"),
        CONTENT_TYPE.value to (streamSpecification?.rawTileType ?: "NA"),
        SESSION_ID.value to totalRekallReporter.getActiveSessionId(),
        LIVE_STREAM_EVENT_CODE.value to (adsData?.liveData?.liveStreamEventCode ?: "NA"),
        COUNTRY_CODE.value to localeApi.getContentLocale().country.uppercase(Locale.ROOT),
        ACCOUNT_TYPE.value to (getAccountType() ?: "NA"),
        AD_BREAK_ID.value to (ad?.adId ?: "NA"),
        AD_ASSET_NAME.value to (ad?.title ?: "NA"),
        STREAMING_PROTOCOL.value to playerInfo.getStreamingProtocol(),
        DRM_TYPE.value to drmApi.drmScheme.name,

        prepareVASTAdditionalDataBasedOn(
            givenArray = ad?.adWrapperSystems,
            expectedKeyName = AD_VAST_AD_SYSTEM,
            fallback = ad?.adSystem ?: "NA",
        ),
        prepareVASTAdditionalDataBasedOn(
            givenArray = ad?.adWrapperIds,
            expectedKeyName = AD_VAST_AD_ID,
            fallback = ad?.adId ?: "NA",
        ),
        prepareVASTAdditionalDataBasedOn(
            givenArray = ad?.adWrapperCreativeIds,
            expectedKeyName = AD_VAST_AD_CREATIVE_ID,
            fallback = ad?.creativeAdId?.takeIf { it.isNotEmpty() } ?: "NA",
        )
    )

    /**
     * Only pod index 0 counts as a pre-roll. Any other index, or a null ad or pod info, yields
     * "Mid-roll".
     */
    fun mapToPositionString(ad: Ad?) = if (ad?.adPodInfo?.podIndex == 0) "Pre-roll" else "Mid-roll"

    /**
     * Starts from the fallback stream URL and appends identifying query parameters.
     * appendQueryParameter encodes the values.
     */
    fun buildStreamUrl(adsData: AdsData?): Uri {
        val builder = Uri.parse(adsData?.fallbackStreamUrl.toString()).buildUpon()
        // A live event code takes precedence; VOD identifiers are only added without one
        return adsData?.liveData?.liveStreamEventCode?.takeIf { it.isNotBlank() }?.let {
            builder.appendQueryParameter("LiveStreamEventCode", it)
            builder.build()
        } ?: run {
            // The builder is mutated in place, so both VOD parameters can accumulate. A blank or
            // null value is simply skipped, and with no usable ids the fallback URL comes back
            // unchanged.
            adsData?.vodData?.contentSourceId?.takeIf { it.isNotBlank() }?.let {
                builder.appendQueryParameter("ContentSourceId", it)
            }
            adsData?.vodData?.videoId?.takeIf { it.isNotBlank() }?.let {
                builder.appendQueryParameter("VideoId", it)
            }
            builder.build()
        }
    }

    /**
     * Translates the app's stream type into Conviva's enum. A null or any other type reports
     * UNKNOWN.
     */
    fun resolveStreamType(streamType: StreamSpecification.StreamType?) = when (streamType) {
        StreamSpecification.StreamType.LIVE -> ConvivaSdkConstants.StreamType.LIVE
        StreamSpecification.StreamType.VOD -> ConvivaSdkConstants.StreamType.VOD
        else -> ConvivaSdkConstants.StreamType.UNKNOWN
    }

    /**
     * Yields one map entry for a VAST field. Only the first element of the wrapper array is used,
     * so ["w1", "w2"] gives "w1", and a null or empty array gives the fallback taken from the ad
     * itself.
     */
    fun prepareVASTAdditionalDataBasedOn(
        givenArray: Array<String>?,
        expectedKeyName: ConvivaCustomKeys,
        fallback: String,
    ) = if (givenArray == null || givenArray.isEmpty()) {
        expectedKeyName.value to fallback

    } else {
        expectedKeyName.value to givenArray.first()
    }

    /**
     * Maps the IMA event that triggered the report to the tag Conviva expects. Any event not
     * listed, such as a pause, reports "NA".
     */
    fun getConvivaSessionStartTag(eventType: AdEvent.AdEventType) = when (eventType) {
        AdEvent.AdEventType.STARTED -> "start"
        AdEvent.AdEventType.AD_PROGRESS -> "progress"
        AdEvent.AdEventType.FIRST_QUARTILE -> "firstQuartile"
        AdEvent.AdEventType.MIDPOINT -> "midpoint"
        AdEvent.AdEventType.THIRD_QUARTILE -> "thirdQuartile"
        AdEvent.AdEventType.COMPLETED -> "complete"
        AdEvent.AdEventType.LOADED -> "loaded"
        else -> "NA"
    }

    /**
     * Combines asset id and event title, so id 42 with title "Final" gives "[42] Final". A null
     * specification gives "None".
     */
    fun formatMainAssetName(streamSpecification: StreamSpecification?) = streamSpecification?.let {
        "[${it.assetId}] ${it.eventTitle}"
    } ?: "None"

    /**
     * Reads the stored login token synchronously on every call and extracts the user status claim
     * from it. A null result is turned into "NA" by mapAdSessionEvent.
     */
    fun getAccountType(): String? {
        val token = localPreferencesApi.getLoginDataSynchronously().token
        return tokenParserApi.getTokenAttributeByKey(token, Claim.USER_STATUS)
    }

    companion object
}
