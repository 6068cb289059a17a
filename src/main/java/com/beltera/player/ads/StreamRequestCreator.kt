/*
 * Builds a Google IMA DAI StreamRequest for DASH playback from AdsData. createRequest chooses a
 * live or VOD request depending on which kind of ads is available, and createStreamRequest then
 * attaches the ad-tag parameters. prepareMainParameters collects top-level targeting values,
 * mostly from the common values provider, and nests under one key a string built by
 * prepareCustomParams. That string combines device, consent, subscription, live pre-roll and
 * stream-type-specific pairs joined with "&". Consent and pre-roll decisions are read on every
 * call from availability APIs, privacy consent and Featurevisor fixture lists, so results follow
 * their current state.
 */
package com.beltera.player.ads

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.daiads.DaiLivePreRrollEnabledFixturesFeatureVariables
import com.beltera.player.ads.preroll.verification.PreRollParametersMatcher
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.google.ads.interactivemedia.v3.api.StreamRequest
import javax.inject.Inject

/**
 * Holds only injected collaborators and no mutable state of its own, so repeated calls can produce
 * different parameters whenever consent, availability or toggle values change in between.
 */
class StreamRequestCreator @Inject constructor(
    val environmentApi: EnvironmentApi,
    val adsSdkApi: AdsSdkApi,
    val playbackAvailabilityApi: PlaybackAvailabilityApi,
    val totalRekallReporter: TotalRekallReporter,
    val commonValuesProvider: AdsTargetingAndReportingCommonValuesProviderApi,
    val privacyConsentApi: PrivacyConsentApi,
    val oneTrustAvailabilityApi: OneTrustAvailabilityApi,
    val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    val preRollParametersMatcher: PreRollParametersMatcher,
    val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) {
    /**
     * If createRequest returns null because neither live nor VOD ads are available, the ?.apply
     * block is skipped and no parameters are built. Otherwise the parameters are always attached
     * and the format is forced to DASH, whether the request is live or VOD.
     */
    fun createStreamRequest(adsData: AdsData, entitlementSetId: String?, streamSpecification: StreamSpecification): StreamRequest? {
        return createRequest(adsData)?.apply {
            adTagParameters = prepareMainParameters(adsData, entitlementSetId, streamSpecification)
            format = StreamRequest.StreamFormat.DASH
        }
    }

    /**
     * Live is checked first, so live wins when both report available. Missing event codes or VOD
     * ids become empty strings instead of null, and the final argument is always passed as null.
     */
    fun createRequest(adsData: AdsData): StreamRequest? = when {
        adsData.areLiveAdsAvailable() -> adsSdkApi.createLiveStreamRequest(adsData.liveData?.liveStreamEventCode ?: "", null)
        adsData.areVodAdsAvailable() -> adsSdkApi.createVodStreamRequest(adsData.vodData?.contentSourceId ?: "", adsData.vodData?.videoId ?: "", null)
        else -> null
    }

    /**
     * Values from different sources may be null, blank or filled. All of them go into one mutable
     * map, and only the non-blank ones survive the filter at the end. For example, when liveData
     * is null, the CDN identifier key is left out of the result entirely.
     */
    fun prepareMainParameters(adsData: AdsData, entitlementSetId: String?, streamSpecification: StreamSpecification): Map<String, String> {
        val parameters = mutableMapOf(
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DAI_CDN_IDENTIFIER.value to adsData.liveData?.dlid,
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BITRATE.value to adsData.bitrateRange,
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LANGUAGE.value to adsData.language,
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DAI_DASH_OPTS.value to "copy_drm",
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DISABLE_ID3_EVENTS.value to "true",
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_AD_RULE.value to commonValuesProvider.getAdRule(false),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_ENV.value to commonValuesProvider.getEnv(),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_GDFP_REQ.value to commonValuesProvider.getGdfpReq(),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_IU.value to commonValuesProvider.getIu(streamSpecification),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_PPID.value to commonValuesProvider.getViewerPPID(streamSpecification),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_SIZE.value to commonValuesProvider.getSize(),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_CMSID.value to commonValuesProvider.getSourceId(streamSpecification),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_VID.value to commonValuesProvider.getVideoId(streamSpecification),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_KEY.value to prepareCustomParams(adsData, entitlementSetId, streamSpecification),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_HL.value to commonValuesProvider.getAudioLanguage(streamSpecification),
            AdsPlaybackCustomKeys.PRE_ROLL_REQUEST_WTA.value to commonValuesProvider.getAdWTA(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_PARAM_APP_SET_ID.value to commonValuesProvider.getAppSetId(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_PARAM_APP_SET_SCOPE.value to commonValuesProvider.getAppSetScope(),
        )

        // The two consent-related flags are added only outside the GDPR region or on TV. In every
        // other case the keys are absent, and they are never sent as empty values.
        if (isNonGDPRRegion() || environmentApi.isTv()) {
            parameters.apply {
                put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DISABLE_PERSONALISED_ADS.value, commonValuesProvider.isPersonalisationEnabled())
                put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LIMITED_ADS.value, commonValuesProvider.isInformationStorageEnabled())
            }
        }
        // The filter removes null, empty and blank entries. That is what makes the unchecked cast
        // to non-null String values hold: a language of "  " is dropped, while "en" is kept.
        return parameters.filter { !it.value.isNullOrBlank() } as Map<String, String>
    }

    /**
     * Pairs go into a list rather than a map, so insertion order is preserved in the final string
     * and a key added twice appears twice. A null entitlementSetId is passed to the provider as an
     * empty string.
     */
    fun prepareCustomParams(
        adsData: AdsData,
        entitlementSetId: String?,
        streamSpecification: StreamSpecification
    ): String {
        val customParams = mutableListOf(
            AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MANUFACTURER.value to environmentApi.manufacturer,
            AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MODEL.value to environmentApi.model,
            AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_PLATFORM.value to commonValuesProvider.getDeviceType(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_CATEGORY.value to commonValuesProvider.getDeviceCategory(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_PERSONALISATION.value to getPersonalisationParameterValue(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SESSION_ID.value to totalRekallReporter.getActiveSessionId(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DEVICE_ID.value to environmentApi.deviceGuid,
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ENTITLEMENT_SET_ID.value to commonValuesProvider.getPreRollEntitlementSetId(entitlementSetId ?: ""),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VIP_USER.value to commonValuesProvider.getVipUserStatus(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_INTERNAL_USER.value to commonValuesProvider.getInternalUserStatus(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_CONSENT_TYPE.value to commonValuesProvider.getConsentType(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_APP_VERSION.value to commonValuesProvider.getAppVersion(),
            AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_COMPETITORS.value to commonValuesProvider.getCompetitors(streamSpecification),
        )

        // When the feature is visible, each (custom key, status) pair from the provider's list is
        // looked up in the product status map, and only statuses with a value are added. If the
        // map is null or the list is empty, no subscription entries are added. Otherwise the four
        // fixed subscription status entries are used instead.
        if (commonValuesProvider.isFeatureVisible()) {
            val productVisorSubscriptionStatusList = commonValuesProvider.getSubscriptionsStatusList()
            val subscriptionStatusList = commonValuesProvider.getProductStatus()
            if (subscriptionStatusList != null && productVisorSubscriptionStatusList.isNotEmpty()) {
                productVisorSubscriptionStatusList.forEach { (customParamKey, status) ->
                    subscriptionStatusList[status]?.let { value ->
                        customParams.add(customParamKey to value.toString())
                    }
                }
            }
        } else {
            customParams.apply {
                add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_NFL_SUBSCRIPTION_STATUS.value to commonValuesProvider.getNFLSubscriptionStatus())
                add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DAZN_SUBSCRIPTION_STATUS.value to commonValuesProvider.getDAZNSubscriptionStatus())
                add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LIGASEGUNDA_SUBSCRIPTION_STATUS.value to commonValuesProvider.getLigaSegundaSubscriptionStatus())
                add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FIBA_SUBSCRIPTION_STATUS.value to commonValuesProvider.getFibaSubscriptionStatus())
            }
        }

        // We only set it to true if DAI Live Pre Roll is not strictly disabled for current fixture ID
        if (adsData.areLiveAdsAvailable() && isDaiLivePreRollEnabledFixturesToggleOn() && !isDisabledFixtureIdMatches(adsData) && isFixtureIdMatches(adsData)) {
            // Reached only if live ads are available, the toggle is on, the fixture is absent from
            // the disabled list and present in the enabled list. A fixture found in both lists
            // therefore gets "False". Only the enabled path also adds the ad rule "1".
            customParams.add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ENABLE_LIVE_PRE_ROLL.value to "True")
            customParams.add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_RULE.value to RULE_AD_IS_ALLOWED)
        } else {
            customParams.add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ENABLE_LIVE_PRE_ROLL.value to "False")
        }

        // The publisher provided identifier from adsData is sent only when ads personalisation
        // availability is exactly Available.
        if (isAdsPersonalisationEnabled()) {
            customParams.apply {
                add(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_PUBLISHER_PROVIDED_IDENTIFIER.value to adsData.viewerPPID)
            }
        }
        when {
            // VOD is checked before live here, so when both report available the VOD set is sent.
            // Most missing VOD fields become "". Excluded categories are comma-joined, so
            // ["a","b"] becomes "a,b", and the same joined value is sent under two different keys.
            adsData.areVodAdsAvailable() -> customParams.addAll(
                listOf(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ASSET_DURATION.value to (adsData.vodData?.duration ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_EXCL_CAT.value to (adsData.vodData?.excludedCategory?.joinToString(",") ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_COMPETITION.value to (commonValuesProvider.getCompetitionId(streamSpecification) ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SPORT.value to (adsData.vodData?.sport ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FIXTURE.value to commonValuesProvider.getFixtureId(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BRDCST_COUNTRY.value to commonValuesProvider.getBroadcastCountryFromToken(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SEASON.value to (adsData.vodData?.season ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_STAGE.value to (adsData.vodData?.stage ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FRAME_RATE.value to (adsData.vodData?.frameRate ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TYPE.value to (adsData.vodData?.customerType ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_STITCHER.value to AD_STITCHER_TYPE,
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TYPE.value to (adsData.vodData?.broadcastType ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_EXCL_CATEGORY.value to (adsData.vodData?.excludedCategory?.joinToString(",") ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_HOME_COMPETITOR.value to (adsData.vodData?.homeCompetitor ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_INSERTION.value to AD_INSERTION_TYPE,
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_RIGHTS_HOLDER.value to (adsData.vodData?.rightsHolder ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_TESTING_ENVIRONMENT.value to commonValuesProvider.getAtvTestingEnvironment(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPES.value to (adsData.vodData!!.vodType ?: ""),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ARTICLE_ID.value to commonValuesProvider.getArticleId(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TIER.value to commonValuesProvider.getBroadcastTier(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CMNTRY_LANGUAGE.value to commonValuesProvider.getCommentaryLanguage(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY.value to commonValuesProvider.getCustomerTerritory(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_LINEAR.value to commonValuesProvider.isLinear(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID.value to commonValuesProvider.getViewerPPID(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPE.value to commonValuesProvider.getVodType(streamSpecification),
                )
            )

            // The live set has six entries, all taken from the provider. When neither live nor VOD
            // ads are available, no entries are added in this when.
            adsData.areLiveAdsAvailable() -> customParams.addAll(
                listOf(
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY.value to commonValuesProvider.getCustomerTerritory(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ASSET_DURATION.value to commonValuesProvider.getAtvAssetsDuration(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_ARTICLE_ID.value to commonValuesProvider.getArticleId(streamSpecification),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_AD_STITCHER.value to commonValuesProvider.getAdStitcher(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_TESTING_ENVIRONMENT.value to commonValuesProvider.getAtvTestingEnvironment(),
                    AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_HOME_COMPETITOR.value to commonValuesProvider.getLiveHomeCompetitors(streamSpecification),
                )
            )
        }

        // Each pair is turned into text by StreamRequestCreatorPrepareCustomParamsClosure1x1x2,
        // and the pieces are joined with "&". Unlike the main map, nothing is filtered here, so
        // pairs with empty values remain in the string. The result becomes a single value in
        // prepareMainParameters.
        return customParams.joinToString(
            separator = "&",
            transform = StreamRequestCreatorPrepareCustomParamsClosure1x1x2,
        )
    }

    /**
     * Only Availability.Available counts as enabled; any other availability state means
     * personalisation is off.
     */
    fun isAdsPersonalisationEnabled() =
        playbackAvailabilityApi.getAdsPersonalisationAvailability() == Availability.Available

    /**
     * This is the mirror of the check above for information storage: any state other than
     * Available counts as limited.
     */
    fun areAdsLimited() =
        playbackAvailabilityApi.getInformationStorageAndAccessAvailability() != Availability.Available

    /**
     * Order decides the result, and the limited check comes first. With storage unavailable, "LTD"
     * is returned even if personalisation is available. With storage available and personalisation
     * unavailable, the result is "NPA". Only with both available is it "Personalised".
     */
    fun getPersonalisationParameterValue() =
        when {
            areAdsLimited() -> PERSONALISATION_LIMITED_VALUE
            !isAdsPersonalisationEnabled() -> PERSONALISATION_OFF_VALUE
            else -> PERSONALISATION_ON_VALUE
        }

    /**
     * The toggle counts as on only when the availability is an Availability.Available instance;
     * any other state keeps live pre-roll disabled.
     */
    fun isDaiLivePreRollEnabledFixturesToggleOn(): Boolean {
        return playbackAdsAvailabilityApi.getDaiLivePreRollEnabledFixturesAvailability() is Availability.Available
    }

    /**
     * Reads the enabled fixture ids as a string from the DAI_LPR_ENABLED_FIXTURES variables.
     * Whether adsData.fixtureID matches is left entirely to the pre-roll parameters matcher.
     */
    fun isFixtureIdMatches(adsData: AdsData): Boolean {
        val enabledFixtureList = featurevisorFeatureVariablesApi.getStringFromJson(
            FeaturevisorToggle.DAI_LPR_ENABLED_FIXTURES,
            DaiLivePreRrollEnabledFixturesFeatureVariables.ENABLED_FIXTURE_ID
        )

        return preRollParametersMatcher.isParameterMatch(enabledFixtureList, adsData.fixtureID)
    }

    /**
     * Reads the same toggle's DISABLED_FIXTURE_ID variable and checks it with the same matcher. In
     * createStreamRequest's path this check is evaluated before the enabled one.
     */
    fun isDisabledFixtureIdMatches(adsData: AdsData): Boolean {
        val disabledFixtureList = featurevisorFeatureVariablesApi.getStringFromJson(
            FeaturevisorToggle.DAI_LPR_ENABLED_FIXTURES,
            DaiLivePreRrollEnabledFixturesFeatureVariables.DISABLED_FIXTURE_ID
        )

        return preRollParametersMatcher.isParameterMatch(disabledFixtureList, adsData.fixtureID)
    }

    /**
     * True only when OneTrust is available and the TC consent string is empty. If OneTrust is
     * unavailable, the region is treated as GDPR, so the consent flags in prepareMainParameters
     * are then added only on TV.
     */
    fun isNonGDPRRegion() =
        (oneTrustAvailabilityApi.oneTrustAvailability is Availability.Available) &&
            privacyConsentApi.getTCConsentString().isEmpty()

    /**
     * These values are sent verbatim: "1" is the allowed ad rule for live pre-roll, "Google" and
     * "SSAI" are the fixed VOD stitcher and insertion types, and the last three are the
     * personalisation states.
     */
    companion object {
        private const val RULE_AD_IS_ALLOWED = "1"
        private const val AD_STITCHER_TYPE = "Google"
        private const val AD_INSERTION_TYPE = "SSAI"
        private const val PERSONALISATION_LIMITED_VALUE = "LTD"
        private const val PERSONALISATION_OFF_VALUE = "NPA"
        private const val PERSONALISATION_ON_VALUE = "Personalised"
    }
}
