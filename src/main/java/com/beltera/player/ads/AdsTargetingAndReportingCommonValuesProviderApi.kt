/*
 * Declares the values that ad targeting and reporting draw on. The first group depends only on
 * app, device, user or consent state, and a later group is derived from a given
 * StreamSpecification. Most results are strings, including members whose names read as checks,
 * such as isLinear and isInformationStorageEnabled. Only isFeatureVisible, getVipUserStatus and
 * getInternalUserStatus return Boolean.
 */
package com.beltera.player.ads

import com.beltera.playback.api.exoplayer.StreamSpecification

interface AdsTargetingAndReportingCommonValuesProviderApi {
    fun isInformationStorageEnabled(): String
    fun isPersonalisationEnabled(): String
    fun isFeatureVisible(): Boolean
    fun getPersonalizationSetting(): String
    fun getAdvertisingId(): String
    fun isLimiterAdTrackingDisabled(): String
    fun getNFLSubscriptionStatus(): String
    fun getDAZNSubscriptionStatus(): String
    fun getFibaSubscriptionStatus(): String
    fun getLigaSegundaSubscriptionStatus(): String
    fun getDeviceCategory(): String
    fun getDeviceType(): String
    fun getDeviceModel(): String
    fun getDeviceManufacturer(): String
    /**
     * This is the only context-free member that can return null as a whole. Its values are typed
     * Any?, so a caller must test both the map and each entry's type.
     */
    fun getProductStatus(): Map<String, Any?>?
    fun getSubscriptionsStatusList(): Map<String, String>
    fun getAdWTA(): String
    fun getAtvTestingEnvironment(): String
    fun getSessionId(): String
    fun getVipUserStatus(): Boolean
    fun getInternalUserStatus(): Boolean
    fun getVPi(): String
    fun getVpmute(): String
    fun getGdfpReq(): String
    fun getVpa(): String
    fun getVPos(): String
    fun getVconp(): String
    fun getSize(): String
    fun getEnv(): String
    fun getPlcmt(): String
    fun getBroadcastCountry(): String
    /**
     * This is a second broadcast-country source beside getBroadcastCountry, and the interface does
     * not say which one a caller should prefer.
     */
    fun getBroadcastCountryFromToken(): String
    fun getDeviceId(): String
    fun getCustomerTerritory(): String
    fun getAdType(): String
    fun getAppVersion(): String
    fun getAppSetId(): String
    fun getAppSetScope(): String

    /**
     * From here most members take the StreamSpecification being played, so their results may
     * differ from one stream to the next.
     */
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
     * Unlike its neighbours this may return null, so a caller must handle a missing competition id
     * before using it as a value.
     */
    fun getCompetitionId(streamSpecification: StreamSpecification): String?
    fun getFixtureId(streamSpecification: StreamSpecification): String
    fun getViewerPPID(streamSpecification: StreamSpecification): String
    fun getVodType(streamSpecification: StreamSpecification): String
    fun isLinear(streamSpecification: StreamSpecification): String
    fun getContentType(streamSpecification: StreamSpecification): String
    fun getArticleId(streamSpecification: StreamSpecification): String
    fun getVideoId(streamSpecification: StreamSpecification): String
    /**
     * getAdStitcher, getInsertion and getConsentType take no StreamSpecification despite sitting
     * in this block. getAdRule depends only on whether the stream is live.
     */
    fun getAdStitcher(): String
    fun getAdRule(isLive: Boolean): String
    fun getExclCategory(streamSpecification: StreamSpecification): String
    fun getPreRollAdsRestrictedItems(streamSpecification: StreamSpecification): String
    /**
     * Takes an entitlement set id as a plain String rather than a StreamSpecification.
     */
    fun getPreRollEntitlementSetId(entitlementSetId: String): String
    fun getInsertion(): String
    fun getConsentType(): String
}
