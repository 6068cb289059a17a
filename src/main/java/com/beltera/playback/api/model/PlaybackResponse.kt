/*
 * Holds a Gson-mapped playback response and works out which of its playback details carry a DAI ad
 * stream. containsAdsStream calls getAdsPlaybackDetails, which tries the live lookup first and
 * runs the VOD lookup only when that finds nothing. Both lookups scan playbackDetails in list
 * order and return the first entry that matches. Every field is nullable, so a key missing from
 * the JSON leaves that field null.
 */
package com.beltera.playback.api.model

import com.beltera.concurrency.api.model.PlaybackLock
import com.google.gson.annotations.SerializedName

data class PlaybackResponse(
        @SerializedName("AnalyticsSessionId") val analyticsSessionId: String?,
        @SerializedName("Asset") val asset: AssetPojo?,
        @SerializedName("Media") val media: Media?,
        @SerializedName("PlaybackDetails") val playbackDetails: List<PlaybackDetails>?,
        @SerializedName("PlaybackLock") val playbackLock: PlaybackLock?,
        @SerializedName("ResumePoints") val resumePoints: ResumePoints?,
        @SerializedName("PlaybackPrecision") val playbackPrecision: PlaybackPrecision.PlaybackPrecisionPojo?,
        @SerializedName("Metrics") val metrics: Metrics?,
        @SerializedName("ViewerPPID") val viewerPPID: String?,
        @SerializedName("License") private val license: LicensePojo?,
        @SerializedName("EntitlementEligibility") val entitlementEligibility: EntitlementEligibilityPojo?,
        @SerializedName("Dpp") val dpp: String?,
        @SerializedName("PreRollAdsRestrictedItems") val preRollAdsRestrictedItems: List<String>?,
        @SerializedName("DefaultAudioLang") val defaultAudioLanguage: String?,
        @SerializedName("AudioLangs") val audioLanguages: List<String>?
) {

    /**
     * True when a live or a VOD DAI entry exists, and false when playbackDetails is null or has no
     * such entry.
     */
    fun containsAdsStream(): Boolean {
        return getAdsPlaybackDetails() != null
    }

    // Live DAI details take precedence over VOD DAI details.
    fun getAdsPlaybackDetails(): PlaybackDetails? {
        return getDaiLiveAdsPlaybackDetails() ?: getDaiVodAdsPlaybackDetails()
    }

    fun getDaiLiveAdsPlaybackDetails(): PlaybackDetails? {
        // A null daiLive or event code becomes an empty string through orEmpty, so that entry is
        // skipped.
        return playbackDetails?.find { details ->
            details.daiLive?.liveStreamEventCode.orEmpty().isNotBlank()
        }
    }

    fun getDaiVodAdsPlaybackDetails(): PlaybackDetails? {
        // The content source id and the video id must both be non-blank, so an entry with only one
        // of them does not count.
        return playbackDetails?.find { details ->
            details.daiVod?.contentSourceId.orEmpty().isNotBlank()
                    && details.daiVod?.videoId.orEmpty().isNotBlank()
        }
    }
}
