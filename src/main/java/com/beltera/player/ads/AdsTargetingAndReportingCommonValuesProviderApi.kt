package com.beltera.player.ads

import com.beltera.playback.api.exoplayer.StreamSpecification

/**
 * Most values are exposed as Strings, including flags, because they are written directly as
 * request parameter values.
 */
interface AdsTargetingAndReportingCommonValuesProviderApi {
    val isInformationStorageEnabled: String
    val isPersonalisationEnabled: String
    /**
     * Unlike the flag-like values above, this one is a Boolean, as are vipUserStatus and
     * internalUserStatus, so they need converting before they can be sent as a parameter.
     */
    val isFeatureVisible: Boolean
    val personalizationSetting: String
    val advertisingId: String
    val isLimiterAdTrackingDisabled: String
    val NFLSubscriptionStatus: String
    val DAZNSubscriptionStatus: String
    val FibaSubscriptionStatus: String
    val ligaSegundaSubscriptionStatus: String
    val deviceCategory: String
    val deviceType: String
    val deviceModel: String
    val deviceManufacturer: String
    /**
     * Nullable, and its map values may themselves be null, so callers must handle both a missing
     * map and missing entries.
     */
    val productStatus: Map<String, Any?>?
    val subscriptionsStatusList: Map<String, String>
    val adWTA: String
    val atvTestingEnvironment: String
    val sessionId: String
    val vipUserStatus: Boolean
    val internalUserStatus: Boolean
    val VPi: String
    val vpmute: String
    val gdfpReq: String
    val vpa: String
    val VPos: String
    val vconp: String
    val size: String
    val env: String
    val plcmt: String
    val broadcastCountry: String
    /**
     * A second source for the broadcast country, read from the token, separate from
     * broadcastCountry.
     */
    val broadcastCountryFromToken: String
    val deviceId: String
    val customerTerritory: String
    val adType: String
    val appVersion: String
    val appSetId: String
    val appSetScope: String

    fun getBroadcastType(streamSpecification: StreamSpecification): String
    fun getAtvAssetsDuration(streamSpecification: StreamSpecification): String
    fun getIu(streamSpecification: StreamSpecification): String
    fun getAudioLanguage(streamSpecification: StreamSpecification): String
    fun getRightsHolder(streamSpecification: StreamSpecification): String
    fun getSourceId(streamSpecification: StreamSpecification): String
    fun getSportId(streamSpecification: StreamSpecification): String
    fun getCompetitors(streamSpecification: StreamSpecification): String
    fun getHomeCompetitor(streamSpecification: StreamSpecification): String
    fun getStage(streamSpecification: StreamSpecification): String
    fun getCommentaryLanguage(streamSpecification: StreamSpecification): String
    fun getBroadcastTier(streamSpecification: StreamSpecification): String
    fun getLiveHomeCompetitors(streamSpecification: StreamSpecification): String
    fun getVodTypes(streamSpecification: StreamSpecification): String
    /**
     * The only per-stream getter that may return null. Callers need to omit the parameter or
     * substitute a value when it does.
     */
    fun getCompetitionId(streamSpecification: StreamSpecification): String?
    fun getFixtureId(streamSpecification: StreamSpecification): String
    fun getViewerPPID(streamSpecification: StreamSpecification): String
    fun getVodType(streamSpecification: StreamSpecification): String
    fun isLinear(streamSpecification: StreamSpecification): String
    fun getContentType(streamSpecification: StreamSpecification): String
    fun getArticleId(streamSpecification: StreamSpecification): String
    fun getVideoId(streamSpecification: StreamSpecification): String
    val adStitcher: String
    /**
     * Takes only the live flag, not the whole stream specification, so the ad rule can differ
     * between live and on-demand only.
     */
    fun getAdRule(isLive: Boolean): String
    fun getExclCategory(streamSpecification: StreamSpecification): String
    fun getPreRollAdsRestrictedItems(streamSpecification: StreamSpecification): String
    /**
     * Receives the id directly rather than a stream specification.
     */
    fun getPreRollEntitlementSetId(entitlementSetId: String): String
    val insertion: String
    val consentType: String
}
