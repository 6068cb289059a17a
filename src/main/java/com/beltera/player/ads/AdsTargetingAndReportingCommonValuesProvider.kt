/*
 * Builds the values used for ad targeting and ad reporting from the content and user locales, the
 * device environment, consent availability, advertising-ID data, the stored login token, feature
 * variables and the per-stream ad metadata in a StreamSpecification. Stream-dependent getters read
 * only the StreamSpecification they are given. User-dependent getters parse the stored token again
 * on every call through getToken. Consent-dependent getters combine two availability checks.
 * Missing optional values mostly become an empty string, except getCompetitionId and
 * getProductStatus, which can return null. Fixed request parameters come from companion constants,
 * and no state is kept between calls, so the getters can be called in any order.
 */
package com.beltera.player.ads

import com.beltera.ads.service.AdvertisingIdApi
import com.beltera.analytics.api.events.UserStatus
import com.beltera.datetime.api.DateParser
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.features.SubscriptionsStatusListAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.kotlinanalytics.EventManager
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.exoplayer.PlaybackData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.variables.SubscriptionStatusListFeatureVariables

import javax.inject.Inject

/**
 * Each getter delegates to one or more injected APIs on demand instead of caching, so every call
 * reflects the current locale, consent and login state.
 */
class AdsTargetingAndReportingCommonValuesProvider @Inject constructor(
    private val localeApi: LocaleApi,
    private val environmentApi: EnvironmentApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val totalRekallReporter: TotalRekallReporter,
    private val advertisingIdApi: AdvertisingIdApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val privacyConsentApi: PrivacyConsentApi,
    private val subscriptionsStatusListAvailabilityApi: SubscriptionsStatusListAvailabilityApi,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : AdsTargetingAndReportingCommonValuesProviderApi {

    /**
     * Broadcast country uses the content locale, while customer territory below uses the user
     * locale, so the two can differ for the same user.
     */
    override fun getBroadcastCountry(): String = localeApi.getContentLocale().country

    override fun getCustomerTerritory(): String {
        return localeApi.getUserLocale().country
    }

    override fun getDeviceType(): String = environmentApi.deviceTypeForAds

    override fun getDeviceCategory(): String = environmentApi.deviceCategoryForAds

    override fun getDeviceManufacturer(): String = environmentApi.manufacturer

    override fun getDeviceModel(): String = environmentApi.model

    /**
     * Storage-and-access consent is checked first, so when it is unavailable the result is "ltd"
     * whatever personalisation says; only with storage available does personalisation choose
     * between "npa" and "Personalised".
     */
    override fun getPersonalizationSetting(): String =
        if (!isInformationStorageAndAccessEnabled()) {
            ONLY_CONSENT
        } else if (!isAdsPersonalisationEnabled()) {
            NON_PERSONALISED
        } else {
            PERSONALISED
        }

    override fun getAppVersion(): String = environmentApi.versionName

    override fun getViewerPPID(streamSpecification: StreamSpecification): String = streamSpecification.ads.viewerPPID

    override fun getDeviceId(): String = environmentApi.deviceGuid

    override fun getSessionId(): String = totalRekallReporter.getActiveSessionId()

    /**
     * Reported as the literal strings "True" or "False" rather than a Boolean.
     */
    override fun isLinear(streamSpecification: StreamSpecification): String {
        return if (streamSpecification.streamType == StreamSpecification.StreamType.LINEAR) "True" else "False"
    }

    /**
     * Uses the inverted encoding of toConsentString, so an available personalisation consent is
     * reported as "0".
     */
    override fun isPersonalisationEnabled(): String = isAdsPersonalisationEnabled().toConsentString()

    override fun isInformationStorageEnabled(): String = isInformationStorageAndAccessEnabled().toConsentString()

    /**
     * Empty when no advertising data is available or its id is null.
     */
    override fun getAdvertisingId(): String = advertisingIdApi.getAdvertisingData()?.id ?: ""

    /**
     * The limited-tracking flag is negated and then inverted again by toConsentString, so limited
     * tracking true gives "1" and false gives "0"; a null flag or null advertising data gives an
     * empty string.
     */
    override fun isLimiterAdTrackingDisabled(): String = advertisingIdApi.getAdvertisingData()?.isLimitedAdTrackingEnabled?.not()?.toConsentString() ?: ""

    override fun getCommentaryLanguage(streamSpecification: StreamSpecification): String = streamSpecification.ads.language

    override fun getContentType(streamSpecification: StreamSpecification): String = getStreamType(streamSpecification)

    override fun getAtvTestingEnvironment(): String = getEnvironment()

    override fun getCompetitionId(streamSpecification: StreamSpecification): String? = streamSpecification.ads.competitionId

    override fun getStage(streamSpecification: StreamSpecification): String = streamSpecification.ads.stage ?: ""

    override fun getVodType(streamSpecification: StreamSpecification): String = streamSpecification.assetType

    override fun getSportId(streamSpecification: StreamSpecification): String = streamSpecification.ads.sportId ?: ""

    override fun getLiveHomeCompetitors(streamSpecification: StreamSpecification): String = streamSpecification.ads.liveData?.homecompetitors ?: ""

    override fun getFixtureId(streamSpecification: StreamSpecification): String = streamSpecification.ads.fixtureID

    /**
     * Null competitors become an empty list, which joins to an empty string; otherwise the result
     * is comma-separated with no spaces.
     */
    override fun getCompetitors(streamSpecification: StreamSpecification): String = streamSpecification.ads.competitors.orEmpty().joinToString(",")

    override fun getBroadcastTier(streamSpecification: StreamSpecification): String = streamSpecification.ads.broadcastTier ?: ""

    override fun getArticleId(streamSpecification: StreamSpecification): String = streamSpecification.playbackData.assetId

    override fun getPreRollAdsRestrictedItems(streamSpecification: StreamSpecification): String = streamSpecification.preRollAdsRestrictedItems.joinToString(",")

    /**
     * The substring check runs first, so an id such as "x_tier_nfl_pro" maps to "nfl_paid". Only
     * the literal text "null" or an empty string maps to "freemium", and everything else maps to
     * "other".
     */
    override fun getPreRollEntitlementSetId(entitlementSetId: String): String {
        return when {
            entitlementSetId.contains(NFL_PRO) -> PREROLL_NFL_PAID
            entitlementSetId == "null" || entitlementSetId == "" -> PREROLL_FREEMIUM
            else -> PREROLL_OTHER
        }
    }

    /**
     * Empty when the token cannot be parsed or has no NFL status; any status, including prospect,
     * is passed through unchanged.
     */
    override fun getNFLSubscriptionStatus(): String = getToken()?.productStatus?.nfl?.value ?: ""

    override fun getDAZNSubscriptionStatus(): String = getToken()?.productStatus?.dazn?.value ?: ""

    /**
     * For Liga Segunda, and for FIBA below, a prospect status is reported as an empty string, the
     * same as a missing one.
     */
    override fun getLigaSegundaSubscriptionStatus(): String = getToken()?.productStatus?.ligaSegunda?.value?.takeIf {
        it != UserStatus.PROSPECT.stateName
    } ?: ""

    override fun getFibaSubscriptionStatus(): String = getToken()?.productStatus?.fiba?.value?.takeIf {
        it != UserStatus.PROSPECT.stateName
    } ?: ""

    /**
     * The feature-visibility check runs before any feature variables are read. If the JSON
     * variable is absent, or reading it throws, the caller gets an empty map; the exception is
     * only printed.
     */
    override fun getSubscriptionsStatusList(): Map<String, String> {
        return if (isFeatureVisible()) {
            return try {
                featurevisorFeatureVariablesApi.getJsonObject(
                    FeaturevisorToggle.SUBSCRIPTIONS_STATUS_LIST,
                    SubscriptionStatusListFeatureVariables.SUBSCRIPTION_STATUS_LIST,
                ) ?: emptyMap<String, String>()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyMap()
            }
        } else {
            emptyMap()
        }
    }

    override fun isFeatureVisible(): Boolean {
        return subscriptionsStatusListAvailabilityApi.getSubscriptionsStatusListAvailability().isFeatureVisible()
    }

    /**
     * Defaults to false when there is no parsable token, so a failed parse reads as a non-VIP
     * user.
     */
    override fun getVipUserStatus(): Boolean = getToken()?.isVip ?: false

    override fun getInternalUserStatus(): Boolean = getToken()?.userSource?.internalUser ?: false

    override fun getBroadcastType(streamSpecification: StreamSpecification): String = streamSpecification.ads.vodData?.broadcastType ?: ""

    /**
     * Excluded categories are comma-joined; a missing VOD block or list gives an empty string.
     */
    override fun getExclCategory(streamSpecification: StreamSpecification) = streamSpecification.ads.vodData?.excludedCategory?.joinToString(",") ?: ""

    override fun getHomeCompetitor(streamSpecification: StreamSpecification): String = streamSpecification.ads.vodData?.homeCompetitor ?: ""

    override fun getRightsHolder(streamSpecification: StreamSpecification): String = streamSpecification.ads.vodData?.rightsHolder ?: ""

    override fun getVodTypes(streamSpecification: StreamSpecification) = streamSpecification.ads.vodData?.vodType ?: ""

    /**
     * Only Availability.Available counts as enabled; every other availability value is treated as
     * disabled.
     */
    private fun isAdsPersonalisationEnabled() = playbackAvailabilityApi.getAdsPersonalisationAvailability() == Availability.Available

    private fun isInformationStorageAndAccessEnabled() = playbackAvailabilityApi.getInformationStorageAndAccessAvailability() == Availability.Available

    /**
     * A `when` over the enum without an else branch must be exhaustive, so adding a StreamType
     * value forces a mapping here. PROTOTYPE_VOD and VOD share "VOD".
     */
    private fun getStreamType(streamSpecification: StreamSpecification) = when (streamSpecification.streamType) {
        StreamSpecification.StreamType.LINEAR -> "Linear"
        StreamSpecification.StreamType.LIVE -> "Live"
        StreamSpecification.StreamType.PROTOTYPE_VOD, StreamSpecification.StreamType.VOD -> "VOD"
    }

    /**
     * DEV, DEBUG and MOCK builds report "staging"; any other build type reports "production".
     */
    private fun getEnvironment() =
        when (buildTypeResolver.buildType) {
            BuildType.DEV, BuildType.DEBUG, BuildType.MOCK -> "staging"
            else -> "production"
        }

    override fun getIu(streamSpecification: StreamSpecification): String {
        return streamSpecification.ads.vodData?.iu ?: ""
    }

    override fun getSourceId(streamSpecification: StreamSpecification): String {
        return streamSpecification.ads.vodData?.contentSourceId ?: ""
    }

    override fun getVideoId(streamSpecification: StreamSpecification): String {
        return streamSpecification.ads.vodData?.videoId ?: ""
    }

    /**
     * Duration in whole seconds between the asset's start and end times, or empty when either time
     * fails to parse.
     */
    override fun getAtvAssetsDuration(streamSpecification: StreamSpecification): String = getTimeDifference(streamSpecification.playbackData)

    /**
     * Upper-cased so that a lower-case token country such as "es" is reported as "ES".
     */
    override fun getBroadcastCountryFromToken(): String {
        return getToken()?.country?.uppercase() ?: ""
    }

    /**
     * A non-empty TC consent string on a non-TV device wins with "GDPR". Otherwise the four
     * remaining branches cover each pairing of the two availability flags; for example,
     * personalisation available with storage unavailable gives "LTD". The non-short-circuit `and`
     * evaluates both operands.
     */
    override fun getConsentType(): String = when {
        privacyConsentApi.getTCConsentString().isNotEmpty() and !environmentApi.isTv() -> "GDPR"
        isAdsPersonalisationEnabled() and !isInformationStorageAndAccessEnabled() -> "LTD"
        !isAdsPersonalisationEnabled() and isInformationStorageAndAccessEnabled() -> "NPA"
        isAdsPersonalisationEnabled() and isInformationStorageAndAccessEnabled() -> "ACCEPT"
        !isAdsPersonalisationEnabled() and !isInformationStorageAndAccessEnabled() -> "REJECT"
        else -> ""
    }

    /**
     * Fallback order is the first stream audio language, then the commentary language, then the
     * user profile's language key, then an empty string.
     */
    override fun getAudioLanguage(streamSpecification: StreamSpecification) =
        when {
            !streamSpecification.ads.audioLanguages.isNullOrEmpty() -> streamSpecification.ads.audioLanguages?.first() ?: ""
            streamSpecification.ads.language.isNotEmpty() -> streamSpecification.ads.language
            else -> localPreferencesApi.getUserProfile()?.userLanguageLocaleKey ?: ""
        }

    /**
     * Null when the token cannot be parsed or carries no product status; otherwise the status
     * object is serialized into a map.
     */
    override fun getProductStatus(): Map<String, Any>? = getToken()?.productStatus?.let { productStatus -> EventManager.serializeToMap(productStatus) }

    /**
     * Both time fields are divided by 1000 with integer division, so a difference of 5,400,500
     * gives "5400" and the fraction is dropped.
     */
    fun getTimeDifference(playbackData: PlaybackData): String {
        val startTime = DateParser.parseDateTime(playbackData.startTime)
        val endTime = DateParser.parseDateTime(playbackData.endTime)
        return if (endTime != null && startTime != null) {
            ((endTime.time - startTime.time) / 1000).toString()
        } else {
            ""
        }
    }

    /**
     * Reads the login data synchronously on the calling thread and parses its token each time;
     * callers treat a null result as no user data.
     */
    private fun getToken() = tokenParserApi.parseToken(localPreferencesApi.getLoginDataSynchronously().token)

    override fun getAppSetId(): String = localPreferencesApi.getAppSetId() ?: ""

    override fun getAppSetScope(): String = localPreferencesApi.getAppSetScope().toString()

    /**
     * A live stream uses ad rule "1" and anything else uses "0".
     */
    override fun getAdRule(isLive: Boolean) = if (isLive) LIVE_AD_RULE else VOD_AD_RULE

    /**
     * This and the following getters return fixed companion constants, so every request carries
     * the same values.
     */
    override fun getAdStitcher(): String = AD_STITCHER

    override fun getAdType(): String = AD_TYPE

    override fun getAdWTA(): String = AD_WTA

    override fun getEnv(): String = ENV

    override fun getGdfpReq(): String = GDFP_REQ

    override fun getInsertion(): String = INSERTION

    override fun getPlcmt(): String = PLCMT

    override fun getSize(): String = SIZE

    override fun getVPi(): String = V_PI

    override fun getVPos(): String = V_POS

    override fun getVconp(): String = V_CONP

    override fun getVpa(): String = V_PA

    override fun getVpmute(): String = V_PMUTE

    // Consent flags are reported inverted: "0" when enabled, "1" otherwise.
    private fun Boolean.toConsentString(): String {
        return if (this) "0" else "1"
    }

    /**
     * The preroll and personalisation labels are returned by the mapping methods above, and the
     * remaining constants are the fixed request parameters.
     */
    companion object {
        private const val PREROLL_NFL_PAID = "nfl_paid"
        private const val PREROLL_FREEMIUM = "freemium"
        private const val PREROLL_OTHER = "other"
        private const val ONLY_CONSENT = "ltd"
        private const val NON_PERSONALISED = "npa"
        private const val PERSONALISED = "Personalised"
        /**
         * Matched as a substring of the entitlement set id, not by equality.
         */
        private const val NFL_PRO = "tier_nfl_pro"

        private const val LIVE_AD_RULE = "1"
        private const val VOD_AD_RULE = "0"
        private const val AD_STITCHER = "Google"
        private const val AD_TYPE = "standardvideo"
        private const val AD_WTA = "1"
        private const val ENV = "VP"
        private const val GDFP_REQ = "1"
        private const val INSERTION = "SSAI"
        private const val PLCMT = "1"
        /**
         * Several sizes in one pipe-separated value.
         */
        private const val SIZE = "888x888|999x999|480x360"
        private const val V_PI = "1"
        private const val V_POS = "preroll"
        private const val V_CONP = "1"
        private const val V_PA = "click"
        private const val V_PMUTE = "0"
    }
}
