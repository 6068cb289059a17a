/*
 * Collects subtitle and audio tracks from the ExoPlayer and from a Chromecast session, turns each
 * into an AvailableTracks through AvailableTracksBuilder, and publishes them on two
 * BehaviorProcessors that replay the latest value to new subscribers. User choices come in through
 * setTrackSelectionResult. It records the caption choice, stores the chosen audio language in the
 * user profile, and for Chromecast-origin choices rewrites the selection flags in the current
 * Chromecast list. It then re-emits the result to result observers. getPreferredMultiTrackAudio
 * reads the stored profile language back to rank the audio languages offered later.
 */
package com.beltera.trackselector

import com.beltera.chromecast.api.message.ChromecastTrack
import com.beltera.chromecast.api.message.ChromecastTracks
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.Preferences
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.messages.MessagesApi
import com.beltera.rxextensions.requireValue
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.locale.LocaleApi
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class TrackSelectorService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val messagesApi: MessagesApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val localeApi: LocaleApi,
    private val userProfileApi: UserProfileApi,
) : TrackSelectorApi {

    /**
     * Set only from a SelectedClosedCaption result. It stays null until the first such result and
     * is never cleared by this class.
     */
    override var preferredClosedCaption: ClosedCaptionTrack? = null
        private set

    private val availableTracksBuilder = AvailableTracksBuilder(
        featureAvailabilityApi = featureAvailabilityApi
    )

    /**
     * Both lists are seeded with an empty AvailableTracks, so the Chromecast update methods always
     * find a current value, even before the first onChromecastTracksChange.
     */
    private val playerTracksProcessor = BehaviorProcessor.createDefault(AvailableTracks.empty())
    private val chromecastTracksProcessor = BehaviorProcessor.createDefault(AvailableTracks.empty())
    /**
     * A PublishProcessor does not replay, so subscribers see only selections made after they
     * subscribe.
     */
    private val trackSelectionResultsProcessor = PublishProcessor.create<TrackSelectionResult>()

    override fun onPlayerTracksChange(tracks: Tracks) {
        // The player can expose several formats per language; buildTracks reduces them to one
        // track per language.
        val availableCCTracks = tracks.buildTracks(
            trackType = C.TRACK_TYPE_TEXT,
            trackBuilder = TrackSelectorServiceOnPlayerTracksChangeClosedCaptionsClosure
        )

        val availableAudioTracks = tracks.buildTracks(
            trackType = C.TRACK_TYPE_AUDIO,
            trackBuilder = TrackSelectorServiceOnPlayerTracksChangeAudioClosure
        )

        val availableTracks = availableTracksBuilder.buildAvailableTracks(
            closedCaptionTracks = availableCCTracks,
            audioTracks = availableAudioTracks
        )

        playerTracksProcessor.offer(availableTracks)
    }

    override fun onChromecastTracksChange(chromecastTracks: ChromecastTracks) {
        // Unlike the player path, Chromecast tracks are not merged by language; each one is kept,
        // and its isActive flag becomes the selection flag.
        val availableCCTracks = chromecastTracks.closedCaptionTracks.buildChromecastTracks(
            trackBuilder = { trackInfo -> trackInfo.asClosedCaptionTrack() }
        )

        val availableAudioTracks = chromecastTracks.audioTracks.buildChromecastTracks(
            trackBuilder = { trackInfo -> trackInfo.asAudioTrack() }
        )

        val availableTracks = availableTracksBuilder.buildAvailableTracks(
            closedCaptionTracks = availableCCTracks,
            audioTracks = availableAudioTracks
        )

        chromecastTracksProcessor.offer(availableTracks)
    }

    override fun observePlayerTracks(): Flowable<AvailableTracks> = playerTracksProcessor

    override fun observeChromecastTracks(): Flowable<AvailableTracks> = chromecastTracksProcessor

    override fun openTrackSelector(origin: TrackSelectorOrigin) {
        val message = TrackSelectorMessage.OpenTrackSelector(origin)
        messagesApi.sendMessage(message)
    }

    override fun setTrackSelectionResult(trackSelectionResult: TrackSelectionResult) {
        when (trackSelectionResult) {
            is TrackSelectionResult.SelectedClosedCaption -> {
                preferredClosedCaption = trackSelectionResult.closedCaptionTrack
                // Only Chromecast-origin choices rewrite the Chromecast list here; player-origin
                // choices reach subscribers only through the result stream.
                if (trackSelectionResult.origin == TrackSelectorOrigin.CHROMECAST) {
                    updateChromecastClosedCaptionSelection(trackSelectionResult.closedCaptionTrack)
                }
                // The result is offered after the Chromecast list has been rewritten, so a result
                // subscriber already sees the updated list.
                trackSelectionResultsProcessor.offer(trackSelectionResult)
            }

            is TrackSelectionResult.SelectedAudio -> {
                // The language is persisted for every origin, so the next
                // getPreferredMultiTrackAudio ranks it first when it is available.
                updateUserProfileWithPreferredAudioTrack(trackSelectionResult.audioTrack.language)
                if (trackSelectionResult.origin == TrackSelectorOrigin.CHROMECAST) {
                    updateChromecastAudioSelection(trackSelectionResult.audioTrack)
                }
                trackSelectionResultsProcessor.offer(trackSelectionResult)
            }
        }
    }

    override fun observeTrackSelectionResults(): Flowable<TrackSelectionResult> {
        return trackSelectionResultsProcessor
    }

    /**
     * Returns null when multi-track audio is not available.
     * Priority of the preferred language:
     * 1. Language preferred in the user's profile.
     * 2. Language of the content locale.
     * 3. Default audio language.
     * 4. First available language.
     */
    override fun getPreferredMultiTrackAudio(
        defaultAudioLanguage: String,
        availableAudioLanguages: List<String>
    ): AudioTrack? {
        if (featureAvailabilityApi.multiTrackAudioAvailability == Availability.NotAvailable()) return null
        val preferredLanguage = findPreferredLanguage(defaultAudioLanguage, availableAudioLanguages)

        return AudioTrack(
            isSelected = false,
            language = preferredLanguage
        )
    }

    override fun resetPlayerTracks() {
        playerTracksProcessor.offer(AvailableTracks.empty())
    }

    private fun findPreferredLanguage(
        defaultAudioLanguage: String,
        availableAudioLanguages: List<String>,
    ): String {
        // This is the profile language cut to its part before the first hyphen. It is null when
        // there is no profile, no preferences or no stored language, and then it matches nothing
        // below.
        val userPreferredLanguage = localPreferencesApi.getUserProfile()?.preferences?.multiTrackAudioLanguage?.toLanguageCode()
        val contentLocaleLanguage = localeApi.getContentLocale().language
        // The content locale language is compared as stored, without cutting, so it matches only
        // when already in bare form.
        val availableLanguageCodes = availableAudioLanguages.map { it.toLanguageCode() }

        // Example: available ["en-US", "fr-FR"] become ["en", "fr"]; a profile language "fr-CA"
        // gives "fr", which wins. If nothing matches, including the default, "en" is returned as
        // the first entry. An empty list gives "". The result is always the cut code, never the
        // full tag.
        return availableLanguageCodes
            .firstOrNull { it == userPreferredLanguage }
            ?: availableLanguageCodes.firstOrNull { it == contentLocaleLanguage }
            ?: availableLanguageCodes.firstOrNull { it == defaultAudioLanguage.toLanguageCode() }
            ?: availableLanguageCodes.firstOrNull()
            ?: ""
    }

    private fun updateChromecastClosedCaptionSelection(closedCaptionTrack: ClosedCaptionTrack) {
        // Every caption whose language equals the chosen one is marked selected and all others
        // unselected, so duplicate languages would all end up selected. The audio tracks are
        // passed through unchanged.
        val chromecastTracks = chromecastTracksProcessor.requireValue()
        val updatedCCTracks = chromecastTracks.closedCaptionTracks.map { trackInfo ->
            trackInfo.copy(isSelected = closedCaptionTrack.language == trackInfo.language)
        }

        val availableTracks = availableTracksBuilder.buildAvailableTracks(
            closedCaptionTracks = updatedCCTracks,
            audioTracks = chromecastTracks.audioTracks
        )

        chromecastTracksProcessor.offer(availableTracks)
    }

    private fun updateChromecastAudioSelection(audioTrack: AudioTrack) {
        // This mirrors the caption update. Audio flags are recomputed by language match, and the
        // caption tracks are kept as they are.
        val chromecastTracks = chromecastTracksProcessor.requireValue()
        val updatedAudioTracks = chromecastTracks.audioTracks.map { trackInfo ->
            trackInfo.copy(isSelected = audioTrack.language == trackInfo.language)
        }

        val availableTracks = availableTracksBuilder.buildAvailableTracks(
            closedCaptionTracks = chromecastTracks.closedCaptionTracks,
            audioTracks = updatedAudioTracks
        )

        chromecastTracksProcessor.offer(availableTracks)
    }

    /**
     * Keeps groups of the requested type and lists each format that has a language, with its
     * per-index selection flag; formats with a null language are dropped. groupBy keeps the order
     * in which languages first appear. Example: en (unselected), en (selected), fr gives en
     * (selected) followed by fr.
     */
    private fun <T : Any> Tracks.buildTracks(
        trackType: Int,
        trackBuilder: TrackInfo.() -> T,
    ) = groups.asSequence()
        .filter { it.type == trackType }
        .flatMap { group ->
            val trackInfo = group.mediaTrackGroup.formats()
                .mapIndexedNotNull { index, format -> format.language?.let { lang -> TrackInfo(group.isTrackSelected(index), lang) } }
            trackInfo
        }.groupBy { it.language }
        .mapNotNull { trackInfo ->
            trackInfo.value.find { it.isSelected } ?: trackInfo.value.firstOrNull()
        }.map(trackBuilder)

    /**
     * Does nothing when there is no stored profile or the profile has no preferences.
     */
    private fun updateUserProfileWithPreferredAudioTrack(language: String) {
        localPreferencesApi.getUserProfile()?.let { userProfile ->
            userProfile.preferences?.let {
                val updatedUserPreferences = it.copy(multiTrackAudioLanguage = language)

                updateUserProfile(userProfile.copy(preferences = updatedUserPreferences))
            }
        }
    }

    /**
     * The profile is saved locally only in the success callback of the remote update, so a failed
     * update leaves the stored profile unchanged.
     */
    private fun updateUserProfile(userProfile: UserProfile) {
        userProfile.preferences?.let { preferences: Preferences ->
            scheduler.schedule(
                completable = userProfileApi.updateUserProfile(preferences),
                onNextAction = { localPreferencesApi.saveUserProfile(userProfile) },
                onErrorAction = TrackSelectorServiceUpdateUserProfileClosure1x2,
                this
            )
        }
    }

    /**
     * Formats are read by index from 0 to length - 1. The list positions therefore match the
     * indices passed to isTrackSelected in buildTracks.
     */
    private fun TrackGroup.formats(): List<Format> {
        return (0 until length).map { getFormat(it) }
    }

    private fun <T : Any> List<ChromecastTrack>.buildChromecastTracks(trackBuilder: (TrackInfo) -> T) =
        map { trackInfo ->
            TrackInfo(
                isSelected = trackInfo.isActive,
                language = trackInfo.language
            )
        }.map(trackBuilder)

    /**
     * split always returns at least one element, so in practice this is never null. A string
     * without a hyphen comes back whole.
     */
    private fun String.toLanguageCode(): String? = split("-").firstOrNull()

    /**
     * An intermediate form shared by both sources: a language plus whether that track is currently
     * selected.
     */
    data class TrackInfo(
        val isSelected: Boolean,
        val language: String,
    ) {
        fun asClosedCaptionTrack() = ClosedCaptionTrack(isSelected, language)

        fun asAudioTrack() = AudioTrack(isSelected, language)
    }
}
