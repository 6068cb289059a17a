/*
 * Builds the pause-ad custom targeting map from the shared targeting and reporting values
 * provider, which supplies device, territory and session data plus values derived from the stream
 * specification. Each entry is keyed by an AdsPlaybackCustomKeys value through the member
 * extension below, except the excluded-categories entry, which uses a literal key. A new read-only
 * map is built on every call.
 */
package com.beltera.player.ads.pause

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.AdsPlaybackCustomKeys
import com.beltera.player.ads.AdsTargetingAndReportingCommonValuesProviderApi
import javax.inject.Inject

class PauseAdsCustomTargetingProviderService @Inject constructor(
    private val commonValuesProvider: AdsTargetingAndReportingCommonValuesProviderApi,
) : PauseAdsCustomTargetingProvider {
    /**
     * buildMap keeps insertion order, and if two keys ever resolved to the same string, the later
     * put would replace the earlier value.
     */
    override fun provideCustomTargeting(streamSpecification: StreamSpecification): Map<String, String> = buildMap {
        // Custom parameters
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_BRDCST_COUNTRY, commonValuesProvider.getBroadcastCountry())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY, commonValuesProvider.getCustomerTerritory())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_PLATFORM, commonValuesProvider.getDeviceType())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_CATEGORY, commonValuesProvider.getDeviceCategory())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MANUFACTURER, commonValuesProvider.getDeviceManufacturer())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_DEVICE_MODEL, commonValuesProvider.getDeviceModel())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_CONTENT_TYPE, commonValuesProvider.getContentType(streamSpecification))
        // Competition is the only entry guarded by a null check: when the provider returns null,
        // the key is left out, since the map holds only non-null strings.
        commonValuesProvider.getCompetitionId(streamSpecification)?.let { put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_COMPETITION, it) }
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPE, commonValuesProvider.getVodType(streamSpecification))
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SPORT, commonValuesProvider.getSportId(streamSpecification))
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_FIXTURE, commonValuesProvider.getFixtureId(streamSpecification))
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_PERSONALISATION, commonValuesProvider.getPersonalizationSetting())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID, commonValuesProvider.getViewerPPID(streamSpecification))
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_DEVICE_ID, commonValuesProvider.getDeviceId())
        put(AdsPlaybackCustomKeys.STREAM_REQUEST_CUSTOM_PARAM_SESSION_ID, commonValuesProvider.getSessionId())

        // Excluded Parameters
        put("Excl_Cat", EXCLUDE_AD_CATEGORIES)
    }

    /**
     * Inside buildMap this extension is picked for AdsPlaybackCustomKeys arguments, because the
     * member put takes a String key; it stores under key.value and returns the previous value or
     * null.
     */
    fun MutableMap<String, String>.put(key: AdsPlaybackCustomKeys, value: String): String? = put(key.value, value)

    companion object {
        // Stored verbatim, with no further encoding, under the literal Excl_Cat key.
        private const val EXCLUDE_AD_CATEGORIES = "Alcoholic+Beverages%2CGambling%2CTobacco%2CMedicine"
    }
}
