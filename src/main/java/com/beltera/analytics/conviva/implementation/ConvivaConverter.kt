/*
 * Assembles the ConvivaData record for one playback session from the playback response, the tile,
 * ads and watermark data, and device, locale, connection and login-token details. getConvivaData
 * is the entry point. It resolves account type and viewer id from the user token, derives the
 * manifest URL through getConvivaModifiedManifestUrl, asks the free-to-view converter for its tag,
 * and uses "NA" for most missing text fields. The manifest URL first gets tracking and ad query
 * parameters in buildModifiedUrl. Only for multicast playback with a non-blank CDN URL are its
 * scheme and authority then rewritten in addMulticastInfo.
 */
package com.beltera.analytics.conviva.implementation

import android.net.Uri
import com.beltera.analytics.conviva.api.ConvivaConverterApi
import com.beltera.analytics.conviva.api.ConvivaData
import com.beltera.analytics.conviva.api.ConvivaPlaybackOrigin
import com.beltera.connection.api.ConnectionApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.multicast.MulticastStatus
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.model.WatermarkData
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.model.Claim
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import java.util.Locale
import javax.inject.Inject

internal class ConvivaConverter @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val autoLoginApi: AutologinApi,
    private val tokenParserApi: TokenParserApi,
    private val connectionApi: ConnectionApi,
    private val localeApi: LocaleApi,
    private val freeToViewConverter: ConvivaFreeToViewConverterApi
) : ConvivaConverterApi {

    override fun getConvivaData(
        playbackResponse: PlaybackResponse,
        adsData: AdsData,
        playbackTrigger: PlaybackTrigger,
        deeplinkUrl: String?,
        tile: Tile,
        watermarkData: WatermarkData,
        multicastStatus: MulticastStatus?,
        cdnUrl: String?
    ): ConvivaData {
        val (accountType, viewerId) = getAccountTypeAndViewerId()
        val contentLocale = localeApi.getContentLocale()
        // Only the first playback-details entry feeds the manifest, the DAI flag, the video id and
        // roll eligibility; a null or empty list leaves all of them at their defaults.
        val playbackDetails = playbackResponse.playbackDetails?.firstOrNull()
        val asset = playbackResponse.asset
        val isLive = asset?.isLive ?: false
        val assetId = asset?.id.orEmpty()
        val title = asset?.title ?: "NA"
        val manifestUrl = getConvivaModifiedManifestUrl(
            manifestUrl = playbackDetails?.manifestUrl,
            sessionId = playbackResponse.analyticsSessionId,
            adsData = adsData,
            multicastStatus = multicastStatus,
            cdnUrl = cdnUrl
        )
        val daiEnabled = playbackDetails?.daiLive != null || playbackDetails?.daiVod != null

        // Unlike the fields around it, the event code is searched across every playback-details
        // entry, and the first non-null code wins.
        val liveStreamEventCode =
            playbackResponse.playbackDetails.orEmpty().firstNotNullOfOrNull { it.daiLive?.liveStreamEventCode }
        val videoId = playbackDetails?.daiVod?.videoId
        val videoType = tile.videoType ?: playbackResponse.media?.videoType ?: "NA"
        val contestants = asset?.contestants.orEmpty()
        val competitionId = asset?.competition?.id ?: "NA"
        // Falls back to the tile title, and to "NA" only when that is empty too; sportName below
        // follows the same rule.
        val competitionTitle = asset?.competition?.title ?: tile.title.ifEmpty { "NA" }
        val pubDate = asset?.pubDate ?: "NA"
        val sportId = asset?.sport?.id ?: "NA"
        val sportName = asset?.sport?.title ?: tile.sportName.ifEmpty { "NA" }
        val venueId = asset?.venue?.id ?: "NA"
        val venueTitle = asset?.venue?.title ?: "NA"
        val stageId = asset?.stage?.id ?: "NA"
        val stageTitle = asset?.stage?.title ?: "NA"

        // The playback origin is DEFAULT on every call, whatever the trigger or tile.
        val convivaLookupTag = ConvivaPlaybackOrigin.DEFAULT
        val connectionType = connectionApi.getConnectionType()
        val language = contentLocale.language
        val applicationVersion = environmentApi.versionName
        val country = contentLocale.country
        val carrierId = getDeviceCarrier()
        val convivaAnalyticsSessionId = playbackResponse.analyticsSessionId
        val conflictId = playbackResponse.entitlementEligibility?.entitlementSetId ?: "NA"
        // Only the AUTOPLAY trigger sets autoPlay; every other trigger gives false.
        val isAutoplay = playbackTrigger == PlaybackTrigger.AUTOPLAY
        val fragmentTokenizationEnabled = watermarkData.isFragmentTokenizationEnabled
        val freeToViewTag = freeToViewConverter.getFreeToViewTag(tile.entitlementIds)

        // Live assets read pre-roll eligibility from the live DAI key values, others from the VOD
        // ones; missing data counts as not eligible.
        val isPreRollEligible = if (isLive) {
            playbackDetails?.daiLive?.keyValues?.preRollEligible ?: false
        } else {
            playbackDetails?.daiVod?.keyValues?.preRollEligible ?: false
        }

        // Mid-roll eligibility applies only to live playback, so VOD always reports false here.
        val isMidRollEligible = isLive && (playbackDetails?.daiLive?.keyValues?.midRollEligible ?: false)
        return ConvivaData(
            assetId = assetId,
            assetTitle = title,
            manifestUrl = manifestUrl,
            videoType = videoType,
            contestants = contestants,
            competitionId = competitionId,
            competitionTitle = competitionTitle,
            pubDate = pubDate,
            sportId = sportId,
            sportTitle = sportName,
            venueId = venueId,
            venueTitle = venueTitle,
            stageId = stageId,
            stageTitle = stageTitle,
            accountType = accountType,
            playbackOrigin = convivaLookupTag,
            connectionType = connectionType,
            viewerId = viewerId,
            userLanguageLocaleKey = language,
            versionName = applicationVersion,
            userCountry = country,
            deviceCarrier = carrierId,
            isDAI = daiEnabled,
            liveStreamEventCode = liveStreamEventCode,
            gamVideoId = videoId,
            analyticsSessionId = convivaAnalyticsSessionId,
            entitlementSetId = conflictId,
            autoPlay = isAutoplay,
            utm = deeplinkUrl,
            isFragmentTokenizationEnabled = fragmentTokenizationEnabled,
            isFreeToView = freeToViewTag,
            preRollEligible = isPreRollEligible,
            midRollEligible = isMidRollEligible
        )
    }

    override fun getConvivaModifiedManifestUrl(
        manifestUrl: String?,
        sessionId: String?,
        adsData: AdsData?,
        multicastStatus: MulticastStatus?,
        cdnUrl: String?
    ): String {
        // With no session id the manifest URL is returned untouched; on every path a null manifest
        // URL ends as an empty string.
        return if (sessionId != null) {
            manifestUrl?.let {
                val modifiedUrl = buildModifiedUrl(manifestUrl, sessionId, adsData)
                // Multicast rewriting needs both a status and a non-blank CDN URL; otherwise the
                // URL with the added query parameters is returned as is.
                if (multicastStatus != null && cdnUrl != null && cdnUrl.isNotBlank()) {
                    addMulticastInfo(modifiedUrl, cdnUrl, multicastStatus.toString())
                } else {
                    modifiedUrl
                }
            }
        } else {
            manifestUrl
        }.orEmpty()
    }

    // Switches the scheme to "nanocdn" and puts "<status>/<cdn host>" in place of the authority
    fun addMulticastInfo(manifestUrl: String, cdnName: String, multicastStatus: String) =
        Uri.parse(manifestUrl).buildUpon()
            .scheme("nanocdn")
            .encodedAuthority(
                "${multicastStatus.lowercase(Locale.ROOT)}/${Uri.parse(cdnName).host.orEmpty()}"
            ).toString()

    /**
     * Appends c3.ri with the session id, then each ad identifier that is present and not blank.
     * For example, a manifest with no query, session id s1 and only a VOD video id v9 gains
     * ?c3.ri=s1&VideoId=v9.
     */
    fun buildModifiedUrl(
        manifestUrl: String,
        sessionId: String,
        adsData: AdsData?
    ) =
        Uri.parse(manifestUrl).buildUpon().apply {
            appendQueryParameter("c3.ri", sessionId)
            // The live event code and the VOD values are checked independently, so both sets are
            // appended when adsData carries both.
            adsData?.liveData?.liveStreamEventCode?.ifBlank { null }?.let {
                appendQueryParameter("LiveStreamEventCode", it)
            }
            adsData?.vodData?.contentSourceId?.ifBlank { null }?.let {
                appendQueryParameter("ContentSourceId", it)
            }
            adsData?.vodData?.videoId?.ifBlank { null }?.let {
                appendQueryParameter("VideoId", it)
            }
        }.build().toString()

    /**
     * A null carrier and a blank carrier both become "NA".
     */
    fun getDeviceCarrier(): String = environmentApi.carrier.orEmpty().ifBlank {
        "NA"
    }

    /**
     * Reads the user token and pulls the user-status and viewer-id claims, each becoming an empty
     * string when absent; blockingGet makes the calling thread wait until the token is available.
     */
    fun getAccountTypeAndViewerId(): Pair<String, String> {
        return autoLoginApi.getUserToken().map { (token) ->
            val accountType = tokenParserApi.getTokenAttributeByKey(token, Claim.USER_STATUS).orEmpty()
            val viewerId = tokenParserApi.getTokenAttributeByKey(token, Claim.VIEWER_ID).orEmpty()
            accountType to viewerId
        }.blockingGet()
    }

    companion object {
    }

}
