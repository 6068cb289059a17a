/*
 * Builds the ad-request URI for a live pre-roll: the endpoint URL is read from the current session
 * and the whole query is generated from the stream specification. Control runs from
 * buildPreRollTagUri into createPreRollQuery, which merges the standard dynamic parameters with
 * the provider's standard tags, passes the result through the tag modifier and serialises it. One
 * of those standard parameters is itself a full query: createCustomParams joins the custom dynamic
 * parameters and custom tags, then URL-encodes the whole string so it travels as a single value.
 * Nothing is cached, so every call re-reads all providers.
 */
package com.beltera.player.ads.preroll

import android.net.Uri

import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.AdsPlaybackCustomKeys
import com.beltera.player.ads.AdsTargetingAndReportingCommonValuesProviderApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.session.api.SessionApi
import com.beltera.startup.api.endpoint.Endpoints

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class keeps no mutable state of its own, so the singleton can be shared freely; every value
 * in a result comes from the injected providers at the time of the call.
 */
@Singleton
class LivePreRollUriCreator @Inject constructor(
    private val sessionApi: SessionApi,
    private val preRollParametersProviderApi: LivePreRollFeatureVariablesApi,
    private val livePreRollTagsProvider: LivePreRollTagsProvider,
    private val preRollStandardTagsModifier: PreRollStandardTagsModifier,
    private val commonValuesProvider: AdsTargetingAndReportingCommonValuesProviderApi,
    private val privacyConsentApi: PrivacyConsentApi,
    private val oneTrustAvailabilityApi: OneTrustAvailabilityApi,
) {

    /**
     * Uri.Builder.encodedQuery replaces any query already on the endpoint URL and takes the string
     * as already encoded, so only the custom-params value (encoded in createCustomParams) is
     * percent-encoded by this class; the other values go in exactly as the providers return them.
     */
    fun buildPreRollTagUri(streamSpecification: StreamSpecification): Uri = Uri
        .parse(getEndpointUrl())
        .buildUpon()
        .encodedQuery(
            createPreRollQuery(streamSpecification)
        )
        .build()

    /**
     * Order matters: Map.plus lets the right-hand map win, so a standard tag overrides a dynamic
     * parameter with the same key (dynamic "iu"="a" plus tag "iu"="b" gives "b"), and the modifier
     * only sees the merged map. Blank values are dropped last, inside asUrlQuery.
     */
    fun createPreRollQuery(
        streamSpecification: StreamSpecification,
    ): String =
        createStandardDynamicParams(streamSpecification)
            .asStringKeys()
            .plus(livePreRollTagsProvider.provideStandardTags())
            .let {
                // Whatever map the modifier returns is what gets serialised, so it can add, change
                // or remove entries after the merge.
                preRollStandardTagsModifier.modify(
                    tags = it,
                    streamSpecification = streamSpecification,
                )
            }
            .asUrlQuery()

    /**
     * Each put on an existing enum key would overwrite the earlier value. The final filterNot
     * drops every entry whose value is null or blank, so a key is sent only when its provider
     * returned real text.
     */
    fun createStandardDynamicParams(
        streamSpecification: StreamSpecification,
    ): Map<AdsPlaybackCustomKeys, String> =
        mutableMapOf<AdsPlaybackCustomKeys, String>()
            .apply {
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_PPID,
                    commonValuesProvider.getViewerPPID(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_RDID,
                    commonValuesProvider.getAdvertisingId(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_IS_LAT,
                    commonValuesProvider.isLimiterAdTrackingDisabled(),
                )
                // With no duration configured, the empty string is removed by the filter below, so
                // the duration key is left out of the request rather than sent empty.
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_PMXD,
                    preRollParametersProviderApi.duration ?: ""
                )
                // Unlike duration, the ad count is never dropped: it falls back to "1" when no
                // count is configured.
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_AD_COUNT,
                    preRollParametersProviderApi.count ?: "1"
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_AD_RULE,
                    commonValuesProvider.getAdRule(false),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_ENV,
                    commonValuesProvider.getEnv(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_GDFP_REQ,
                    commonValuesProvider.getGdfpReq(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_IU,
                    commonValuesProvider.getIu(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_SIZE,
                    commonValuesProvider.getSize(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VPI,
                    commonValuesProvider.getVPi(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VPOS,
                    commonValuesProvider.getVPos(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_WTA,
                    commonValuesProvider.getAdWTA(),
                )
                // The value here is a complete query that has already been URL-encoded. For
                // example, "a=1&b=2" becomes "a%3D1%26b%3D2", so its separators cannot split the
                // outer query.
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_KEY,
                    createCustomParams(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VPA,
                    commonValuesProvider.getVpa(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VPMUTE,
                    commonValuesProvider.getVpmute(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_PLCMT,
                    commonValuesProvider.getPlcmt(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_HL,
                    commonValuesProvider.getAudioLanguage(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_AD_TYPE,
                    commonValuesProvider.getAdType(),
                )
                put(
                    AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VCONP,
                    commonValuesProvider.getVconp(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_PARAM_APP_SET_ID,
                    commonValuesProvider.getAppSetId(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_PARAM_APP_SET_SCOPE,
                    commonValuesProvider.getAppSetScope(),
                )
                // With OneTrust consent available, send the TC string; otherwise fall back to the legacy flags
                if (oneTrustAvailabilityApi.oneTrustAvailability is Availability.Available && privacyConsentApi.getTCConsentString().isNotEmpty()) {
                    // This branch runs only when OneTrust reports Available and the TC string is
                    // non-empty. Because the two branches set different keys, a request carries
                    // either the vendor flag plus TC string or the two legacy flags, never both
                    // pairs.
                    put(AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_GDPR_VENDOR, "1")
                    put(
                        AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_GDPR_TC_STRING_CONSENT,
                        privacyConsentApi.getTCConsentString()
                    )
                } else {
                    // Used when OneTrust is not Available or when the TC string is empty; either
                    // value is still dropped by the final filter if it is blank.
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DISABLE_PERSONALISED_ADS,
                        commonValuesProvider.isPersonalisationEnabled(),
                    )
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LIMITED_ADS,
                        commonValuesProvider.isInformationStorageEnabled(),
                    )
                }
            }
            .filterNot { entry ->
                entry.value.isNullOrBlank()
            }

    /**
     * Custom tags override custom dynamic parameters on equal keys, blank values are removed and
     * the pairs are joined. The joined string is then form-encoded as a whole, for example "x=a b"
     * becomes "x%3Da+b".
     */
    fun createCustomParams(
        streamSpecification: StreamSpecification,
    ): String = createCustomDynamicParams(streamSpecification)
        .plus(livePreRollTagsProvider.provideCustomTags())
        .asUrlQuery()
        .encode()

    /**
     * Keys are the raw string values of the enum constants rather than the enum itself, so keys
     * built at run time in the subscription loop can share this map. Blank values are not filtered
     * here; asUrlQuery removes them in createCustomParams.
     */
    fun createCustomDynamicParams(
        streamSpecification: StreamSpecification,
    ): Map<String, String> =
        mutableMapOf<String, String>()
            .apply {
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MANUFACTURER.value,
                    commonValuesProvider.getDeviceManufacturer(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MODEL.value,
                    commonValuesProvider.getDeviceModel(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_PLATFORM.value,
                    commonValuesProvider.getDeviceType(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_CATEGORY.value,
                    commonValuesProvider.getDeviceCategory(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY.value,
                    commonValuesProvider.getCustomerTerritory(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CMNTRY_LANGUAGE.value,
                    commonValuesProvider.getCommentaryLanguage(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SPORT.value,
                    commonValuesProvider.getSportId(streamSpecification),
                )
                // A null competition id becomes "", which asUrlQuery later drops, so the key is
                // left out.
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_COMPETITION.value,
                    commonValuesProvider.getCompetitionId(streamSpecification) ?: ""
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_STAGE.value,
                    commonValuesProvider.getStage(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FIXTURE.value,
                    commonValuesProvider.getFixtureId(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_COMPETITORS.value,
                    commonValuesProvider.getCompetitors(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TIER.value,
                    commonValuesProvider.getBroadcastTier(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID.value,
                    commonValuesProvider.getViewerPPID(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DEVICE_ID.value,
                    commonValuesProvider.getDeviceId(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SESSION_ID.value,
                    commonValuesProvider.getSessionId(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LINEAR.value,
                    commonValuesProvider.isLinear(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BRDCST_COUNTRY.value,
                    commonValuesProvider.getBroadcastCountry(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_EXCL_CAT.value,
                    commonValuesProvider.getPreRollAdsRestrictedItems(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ENTITLEMENT_SET_ID.value,
                    commonValuesProvider.getPreRollEntitlementSetId(streamSpecification.playbackData.entitlementSetId),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_CONSENT_TYPE.value,
                    commonValuesProvider.getConsentType(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ASSET_DURATION.value,
                    commonValuesProvider.getAtvAssetsDuration(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ARTICLE_ID.value,
                    commonValuesProvider.getArticleId(streamSpecification),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_STITCHER.value,
                    commonValuesProvider.getAdStitcher(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_TESTING_ENVIRONMENT.value,
                    commonValuesProvider.getAtvTestingEnvironment(),
                )
                // toString lets these statuses fit the String-valued map whatever type the
                // provider returns.
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_INTERNAL_USER.value,
                    commonValuesProvider.getInternalUserStatus().toString(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VIP_USER.value,
                    commonValuesProvider.getVipUserStatus().toString(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_APP_VERSION.value,
                    commonValuesProvider.getAppVersion(),
                )
                put(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_HOME_COMPETITOR.value,
                    commonValuesProvider.getLiveHomeCompetitors(streamSpecification),
                )
                // Exactly one of two schemes supplies subscription statuses: the configurable
                // per-product mapping when the feature is visible, otherwise the four fixed status
                // keys below.
                if (commonValuesProvider.isFeatureVisible()) {
                    // Each entry maps a custom param key to the product whose status is sent under it
                    val subscriptionsStatusAtv: Map<String, String> = commonValuesProvider.getSubscriptionsStatusList()
                    val productStatus: Map<String, Any?>? = commonValuesProvider.getProductStatus()
                    if (productStatus != null && subscriptionsStatusAtv.isNotEmpty()) {
                        // Each mapping entry is kept only if the product-status map has a non-null
                        // value for it. For example, mapping {"sub_x": "prodX"} with product
                        // status {"prodX": true} adds "sub_x"="true", while a product missing from
                        // the status map adds nothing. The loop is skipped entirely when the
                        // status map is null or the mapping is empty.
                        subscriptionsStatusAtv.forEach { (key: String, customKey: String) ->
                            val keyVal = productStatus[customKey]
                            if (keyVal != null) {
                                put(key, keyVal.toString())
                            }
                        }
                    }
                } else {
                    // These puts run only when the feature is not visible; blank results are
                    // dropped later by asUrlQuery.
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_NFL_SUBSCRIPTION_STATUS.value,
                        commonValuesProvider.getNFLSubscriptionStatus(),
                    )
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DAZN_SUBSCRIPTION_STATUS.value,
                        commonValuesProvider.getDAZNSubscriptionStatus(),
                    )
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LIGASEGUNDA_SUBSCRIPTION_STATUS.value,
                        commonValuesProvider.getLigaSegundaSubscriptionStatus(),
                    )
                    put(
                        AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FIBA_SUBSCRIPTION_STATUS.value,
                        commonValuesProvider.getFibaSubscriptionStatus(),
                    )
                }
            }

    /**
     * Reads the endpoint from the session on every call instead of caching it, so each URI uses
     * whatever endpoint list the current session holds.
     */
    fun getEndpointUrl(): String = sessionApi
        .getSession()
        .endpoints[Endpoints.LIVE_PRE_ROLL_AD]
        .url

    /**
     * Neither keys nor values are encoded here; pairs are joined as key=value with "&". For
     * example, {"a":"1","b":" "} yields "a=1", and an empty map or one with only blank values
     * yields "".
     */
    fun Map<String, String>.asUrlQuery(): String = this
        .filterValues {
            it.isNotBlank()
        }
        .toList()
        .joinToString(
            separator = "&",
        ) { (key, value) -> "$key=$value" }

    /**
     * associateBy keeps the last entry for a repeated key, so if two enum constants shared a
     * value, the later one in iteration order would win.
     */
    fun Map<AdsPlaybackCustomKeys, String>.asStringKeys(): Map<String, String> =
        this.entries.associateBy(
            keySelector = {
                it.key.value
            },
            valueTransform = {
                it.value
            }
        )

    /**
     * URLEncoder applies form encoding: spaces become "+", and "&" and "=" are percent-encoded so
     * a nested query stays a single value.
     */
    fun String.encode(): String =
        URLEncoder.encode(this, StandardCharsets.UTF_8.name())

    companion object
}
