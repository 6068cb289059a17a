/*
 * Builds the ad request URI for a VOD pre-roll from the session's pre-roll endpoint and a query
 * string made of per-stream targeting values. buildPreRollTagUri takes the endpoint URL, and
 * createPreRollQuery merges the standard dynamic values with provider tags, passes them through
 * the tags modifier and joins them as key=value pairs. One standard value is itself a whole nested
 * query of custom parameters, built by createCustomParams and URL-encoded once so it travels as a
 * single value. A consent check chooses between sending the TC consent string and sending
 * personalisation flags, and blank values are dropped at both the outer and the nested level.
 */
package com.beltera.player.ads.preroll

import android.net.Uri
import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.AdsPlaybackCustomKeys
import com.beltera.player.ads.AdsPlaybackCustomKeys.*
import com.beltera.player.ads.AdsTargetingAndReportingCommonValuesProviderApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.session.api.SessionApi
import com.beltera.startup.api.endpoint.Endpoints
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so the one shared instance reads every value again from its
 * providers and the session on each call.
 */
@Singleton
class VodPreRollUriCreator @Inject constructor(
    private val sessionApi: SessionApi,
    private val vodPreRollParametersProviderApi: VodPreRollFeatureVariablesApi,
    private val vodPreRollTagsProvider: VodPreRollTagsProvider,
    private val preRollStandardTagsModifier: PreRollStandardTagsModifier,
    private val commonValuesProvider: AdsTargetingAndReportingCommonValuesProviderApi,
    private val privacyConsentApi: PrivacyConsentApi,
    private val oneTrustAvailabilityApi: OneTrustAvailabilityApi
) {

    /**
     * encodedQuery sets the query as given, with no further escaping, so the outer keys and values
     * must already be query-safe; only the nested custom parameter string is escaped, by encode.
     */
    fun buildPreRollTagUri(streamSpecification: StreamSpecification): Uri = Uri
        .parse(
            getEndpointUrl()
        )
        .buildUpon()
        .encodedQuery(
            createPreRollQuery(
                streamSpecification = streamSpecification
            )
        )
        .build()

    fun createPreRollQuery(streamSpecification: StreamSpecification): String {
        // The provider's standard tags sit on the right of the plus, so when a tag shares a key
        // with a dynamic value the tag's value is the one kept.
        val preRollParams =
            createStandardDynamicParams(
                streamSpecification = streamSpecification
            )
                .asStringKeys() + vodPreRollTagsProvider
                .provideStandardTags()

        // The modifier sees the merged map together with the stream and returns the map that gets
        // joined; because asUrlQuery drops blank values afterwards, a value set to blank here is
        // left out of the request.
        return preRollParams
            .let { params ->
                preRollStandardTagsModifier
                    .modify(
                        params,
                        streamSpecification
                    )
            }
            .asUrlQuery()
    }

    /**
     * The suppression is for the final cast: filterValues keeps the nullable value type, but after
     * null and blank values are removed every remaining value is a non-null String.
     */
    @Suppress("UNCHECKED_CAST")
    fun createStandardDynamicParams(
        streamSpecification: StreamSpecification
    ): Map<AdsPlaybackCustomKeys, String> {
        // Values are typed nullable so a null or blank result from any provider can be stored here
        // and removed in one final pass. The duration falls back to an empty string, which that
        // pass also drops, so no empty max-duration parameter is sent.
        val params = mutableMapOf<AdsPlaybackCustomKeys, String?>(
            PRE_ROLL_REQUEST_PPID to commonValuesProvider.getViewerPPID(
                streamSpecification
            ),
            PRE_ROLL_REQUEST_RDID to commonValuesProvider.getAdvertisingId(),
            PRE_ROLL_REQUEST_IS_LAT to commonValuesProvider.isLimiterAdTrackingDisabled(),
            PRE_ROLL_REQUEST_PMXD to (vodPreRollParametersProviderApi.duration ?: ""),
            PRE_ROLL_REQUEST_AD_RULE to commonValuesProvider.getAdRule(
                isLive = false
            ),
            PRE_ROLL_REQUEST_ENV to commonValuesProvider.getEnv(),
            PRE_ROLL_REQUEST_GDFP_REQ to commonValuesProvider.getGdfpReq(),
            PRE_ROLL_REQUEST_IU to commonValuesProvider.getIu(
                streamSpecification
            ),
            PRE_ROLL_REQUEST_SIZE to commonValuesProvider.getSize(),
            PRE_ROLL_REQUEST_CMSID to commonValuesProvider.getSourceId(
                streamSpecification
            ),
            PRE_ROLL_REQUEST_VID to commonValuesProvider.getVideoId(
                streamSpecification
            ),
            STREAM_REQUEST_CUSTOM_PARAM_KEY to createCustomParams(
                streamSpecification
            ),
            PRE_ROLL_REQUEST_WTA to commonValuesProvider.getAdWTA(),
            PRE_ROLL_REQUEST_HL to commonValuesProvider.getAudioLanguage(
                streamSpecification = streamSpecification
            )
        )

        // Both conditions are needed for the consent-string branch: OneTrust must be available and
        // a TC string must exist. Otherwise the request carries the personalisation and
        // information-storage flags instead of the vendor flag and consent string.
        if (oneTrustAvailabilityApi.oneTrustAvailability is Availability.Available && privacyConsentApi.getTCConsentString().isNotEmpty()) {
            params.apply {
                put(PRE_ROLL_REQUEST_GDPR_VENDOR, "1")
                put(PRE_ROLL_REQUEST_GDPR_TC_STRING_CONSENT, privacyConsentApi.getTCConsentString())
            }
        } else {
            params.apply {
                put(STREAM_REQUEST_CUSTOM_PARAM_DISABLE_PERSONALISED_ADS, commonValuesProvider.isPersonalisationEnabled())
                put(STREAM_REQUEST_CUSTOM_PARAM_LIMITED_ADS, commonValuesProvider.isInformationStorageEnabled())
            }
        }

        // Drops null, empty and whitespace-only values, so an unset provider value leaves out its
        // key instead of sending key= with nothing after it.
        return params.filterValues { value -> !value.isNullOrBlank() } as Map<AdsPlaybackCustomKeys, String>
    }

    /**
     * Joins the custom values and custom tags into one a=b&c=d string, with tags winning on
     * duplicate keys, then escapes the whole string. For example, {sport=1, stage=final} becomes
     * sport=1&stage=final and then sport%3D1%26stage%3Dfinal, so the outer query sees one value.
     * If every entry is blank the result is an empty string, which the outer filter then drops.
     */
    fun createCustomParams(streamSpecification: StreamSpecification): String {

        val customParams =
            createCustomDynamicParams(
                streamSpecification = streamSpecification
            )
                .asStringKeys() + vodPreRollTagsProvider
                .provideCustomTags()

        return encode(
            customParams
                .asUrlQuery()
        )
    }

    /**
     * The map type is non-nullable, so nullable stream data is turned into an empty string with
     * the elvis fallbacks, and asUrlQuery later removes those entries. The viewer PPID is placed
     * under both the viewer-PPID and publisher-provided-identifier keys, and the boolean user
     * statuses are sent as "true" or "false".
     */
    fun createCustomDynamicParams(
        streamSpecification: StreamSpecification
    ): Map<AdsPlaybackCustomKeys, String> = mapOf(
        STREAM_REQUEST_DEVICE_MANUFACTURER to commonValuesProvider.getDeviceManufacturer(),
        STREAM_REQUEST_DEVICE_MODEL to commonValuesProvider.getDeviceModel(),
        STREAM_REQUEST_DEVICE_PLATFORM to commonValuesProvider.getDeviceType(),
        STREAM_REQUEST_DEVICE_CATEGORY to commonValuesProvider.getDeviceCategory(),
        STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY to commonValuesProvider.getCustomerTerritory(),
        STREAM_REQUEST_CUSTOM_PARAM_CMNTRY_LANGUAGE to commonValuesProvider.getCommentaryLanguage(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_SPORT to commonValuesProvider.getSportId(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_COMPETITION to (commonValuesProvider.getCompetitionId(
            streamSpecification = streamSpecification
        ) ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_STAGE to commonValuesProvider.getStage(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_FIXTURE to commonValuesProvider.getFixtureId(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_COMPETITORS to commonValuesProvider.getCompetitors(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TIER to commonValuesProvider.getBroadcastTier(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID to commonValuesProvider.getViewerPPID(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_DEVICE_ID to commonValuesProvider.getDeviceId(),
        STREAM_REQUEST_CUSTOM_PARAM_SESSION_ID to commonValuesProvider.getSessionId(),
        STREAM_REQUEST_CUSTOM_PARAM_LINEAR to commonValuesProvider.isLinear(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_BRDCST_COUNTRY to commonValuesProvider.getBroadcastCountry(),
        STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPE to commonValuesProvider.getVodType(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_ARTICLE_ID to commonValuesProvider.getArticleId(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_ENTITLEMENT_SET_ID to commonValuesProvider.getPreRollEntitlementSetId(
            streamSpecification.playbackData.entitlementSetId
        ),
        STREAM_REQUEST_CUSTOM_PARAM_NFL_SUBSCRIPTION_STATUS to commonValuesProvider.getNFLSubscriptionStatus(),
        STREAM_REQUEST_CUSTOM_PARAM_DAZN_SUBSCRIPTION_STATUS to commonValuesProvider.getDAZNSubscriptionStatus(),
        STREAM_REQUEST_CUSTOM_PARAM_LIGASEGUNDA_SUBSCRIPTION_STATUS to commonValuesProvider.getLigaSegundaSubscriptionStatus(),
        STREAM_REQUEST_CUSTOM_PARAM_FIBA_SUBSCRIPTION_STATUS to commonValuesProvider.getFibaSubscriptionStatus(),
        STREAM_REQUEST_CUSTOM_PARAM_AD_STITCHER to commonValuesProvider.getAdStitcher(),
        STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TYPE to commonValuesProvider.getBroadcastType(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_EXCL_CATEGORY to commonValuesProvider.getExclCategory(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_HOME_COMPETITOR to commonValuesProvider.getHomeCompetitor(
            streamSpecification,
        ),
        STREAM_REQUEST_CUSTOM_PARAM_INSERTION to commonValuesProvider.getInsertion(),
        STREAM_REQUEST_CUSTOM_PARAM_RIGHTS_HOLDER to commonValuesProvider.getRightsHolder(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_TESTING_ENVIRONMENT to commonValuesProvider.getAtvTestingEnvironment(),
        STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPES to commonValuesProvider.getVodTypes(
            streamSpecification = streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_INTERNAL_USER to commonValuesProvider.getInternalUserStatus().toString(),
        STREAM_REQUEST_CUSTOM_PARAM_VIP_USER to commonValuesProvider.getVipUserStatus().toString(),
        STREAM_REQUEST_CUSTOM_PARAM_APP_VERSION to commonValuesProvider.getAppVersion(),
        STREAM_REQUEST_CUSTOM_PARAM_PUBLISHER_PROVIDED_IDENTIFIER to commonValuesProvider.getViewerPPID(
            streamSpecification
        ),
        STREAM_REQUEST_CUSTOM_PARAM_ASSET_DURATION to (streamSpecification.ads.vodData?.duration
            ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_EXCL_CAT to (streamSpecification.ads.vodData?.excludedCategory?.joinToString(
            ","
        ) ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_SEASON to (streamSpecification.ads.vodData?.season ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_FRAME_RATE to (streamSpecification.ads.vodData?.frameRate ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TYPE to (streamSpecification.ads.vodData?.customerType
            ?: ""),
        STREAM_REQUEST_CUSTOM_PARAM_AD_CONSENT_TYPE to commonValuesProvider.getConsentType()
    )

    /**
     * The URL is looked up in the current session's endpoint map on each build, so a changed
     * session endpoint takes effect on the next request.
     */
    fun getEndpointUrl(): String =
        sessionApi.getSession().endpoints[Endpoints.VOD_PRE_ROLL_AD].url

    /**
     * Neither keys nor values are escaped here. Blank values are removed first, so {a=1, b=" ",
     * c=x} gives a=1&c=x. The pairs keep the map's insertion order.
     */
    fun Map<String, String>.asUrlQuery(): String = filterValues { it.isNotBlank() }.toList().joinToString("&") { "${it.first}=${it.second}" }

    /**
     * Converts each enum key to its value string so the keys can be merged with the provider tags.
     * If two keys had the same value string, only the last would remain.
     */
    fun Map<AdsPlaybackCustomKeys, String>.asStringKeys(): Map<String, String> = mapKeys {
        it.key.value
    }

    /**
     * Form-style encoding in UTF-8: spaces become plus signs, and reserved characters such as &
     * and = become percent escapes.
     */
    fun encode(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8.name())
}
