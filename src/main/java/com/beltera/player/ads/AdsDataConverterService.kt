/*
 * Builds the AdsData that ad playback needs from three sources. These are the chosen CDN's
 * PlaybackDetails, the PlaybackResponse for the asset and the stored user profile. The converter
 * is injected and implements AdsDataConverterApi. DAI sub-objects are converted by the
 * DaiDataConverterApi it receives. Missing strings become empty, while optional ids stay null.
 */
package com.beltera.player.ads

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.converter.AdsDataConverterApi
import com.beltera.playback.api.model.converter.DaiDataConverterApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.CurrentTileProvider

import javax.inject.Inject

class AdsDataConverterService @Inject constructor(
        private val currentTileProvider: CurrentTileProvider,
        private val localPreferencesApi: LocalPreferencesApi,
        private val localeApi: LocaleApi,
        private val daiDataConverterApi: DaiDataConverterApi
) : AdsDataConverterApi {

    override fun convert(nextCdn: PlaybackDetails, originManifestData: OriginManifestData?, playbackResponse: PlaybackResponse): AdsData {
        val userProfile: UserProfile? = localPreferencesApi.getUserProfile()
        // Inside this block, manifestUrl, daiLive and daiVod are read from nextCdn.
        with(nextCdn) {
            val ppId: String = playbackResponse.viewerPPID ?: ""
            // A profile preference wins; without a profile or preference, the language of the
            // content locale is used.
            val multiTrackAudioLanguage: String = userProfile?.preferences?.multiTrackAudioLanguage ?: localeApi.getContentLocale().language
            val manifestUrl: String = manifestUrl ?: ""
            val eventId: String = playbackResponse.asset?.eventId ?: ""
            // When both live and VOD DAI data exist, the live range is taken; it is null if
            // neither has one.
            val suggestedBitrateRange: String? = daiLive?.suggestedBitrateRange ?: daiVod?.suggestedBitrateRange
            // Each DAI part is converted only if present, otherwise it stays null.
            val daiVodData = daiVod?.let(daiDataConverterApi::convertDaiVodData)
            val daiLiveData = daiLive?.let(daiDataConverterApi::convertDaiLiveData)
            val sportId: String? = playbackResponse.asset?.sport?.id
            val competitionId: String? = playbackResponse.asset?.competition?.id
            // Contestants without an id are dropped, so the list can be empty; it is null when the
            // asset or its contestants are null.
            val contestantId: ArrayList<String>? = playbackResponse.asset?.contestants?.mapNotNullTo(ArrayList()) { it.id }
            val stageId: String? = playbackResponse.asset?.stage?.id
            val broadcastTier = playbackResponse.getBroadcastTier()
            val audioLanguages: List<String> = playbackResponse.audioLanguages ?: emptyList()
            return AdsData(ppId, multiTrackAudioLanguage, manifestUrl, eventId, suggestedBitrateRange, originManifestData, daiVodData, daiLiveData, sportId, competitionId, stageId, contestantId, broadcastTier, audioLanguages)
        }
    }

    /**
     * Yields the id of the first category named exactly "Broadcast Tier", or null when there is no
     * such category, asset or category list.
     */
    fun PlaybackResponse.getBroadcastTier(): String? = asset?.categories?.firstOrNull {
        it.name == "Broadcast Tier"
    }?.id

    companion object
}
