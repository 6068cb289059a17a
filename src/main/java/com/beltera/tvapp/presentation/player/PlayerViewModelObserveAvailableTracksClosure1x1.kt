/*
 * Reacts to each AvailableTracks emission by either building and showing the track selector or
 * hiding it. When the selector is shown, translations are requested only for the track kinds being
 * shown, and caption and audio tracks are mapped to selectable items whose callbacks route back
 * into the model. An MTA sub-menu entry is then ensured and a fresh TracksSelector state is
 * published. Otherwise the model hides the selector and closes the side panel.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.trackselector.AvailableTracks
import com.beltera.tvapp.domain.player.model.TracksSelector
import com.beltera.tvapp.presentation.player.view.controls.PlayerSubMenuItem
import com.beltera.viewextensions.addItemIfNotPresent

import kotlinx.coroutines.flow.update

internal class PlayerViewModelObserveAvailableTracksClosure1x1(
    private val model: PlayerViewModel
) : suspend (AvailableTracks) -> Unit {

    override suspend fun invoke(availableTracks: AvailableTracks) {
        if (availableTracks.showTrackSelector) {
            val tracksSelectorTranslations = model.tracksSelectorTranslationsUseCase(
                shouldProvideAudioTrackTranslations = availableTracks.showAudioTracks,
                shouldProvideSubtitlesTranslations = availableTracks.showCaptionTracks
            )

            // Null rather than an empty list marks subtitles as not offered, and each produced
            // item calls onClosedCaptionSelected when chosen.
            val subtitlesItems = if (availableTracks.showCaptionTracks) {
                model.tracksSelectorMapperUseCase.convertClosedCaptionsToSubtitlesItems(availableTracks.closedCaptionTracks) {
                    model.onClosedCaptionSelected(it)
                }
            } else {
                null
            }

            // Same pattern as subtitles: null when audio tracks are hidden, otherwise items that
            // call onAudioTrackSelected when chosen.
            val audioIItems = if (availableTracks.showAudioTracks) {
                model.tracksSelectorMapperUseCase.convertAudioTracksToAudioItems(availableTracks.audioTracks) {
                    model.onAudioTrackSelected(it)
                }
            } else {
                null
            }

            // The MTA entry is added only once even when tracks are emitted repeatedly; the updated
            // list is returned to the state as a new instance.
            model.clickableSubMenuItems.update { items ->
                items.toMutableList().apply {
                    addItemIfNotPresent(PlayerSubMenuItem(audioOrSubtitles = tracksSelectorTranslations.label, type = PlayerSubMenuItem.MenuItemType.MTA))
                }
            }

            // The whole state is replaced on each emission, so items from an earlier emission do
            // not carry over.
            model._tracksSelectorState.value = TracksSelector(
                label = tracksSelectorTranslations.label,
                visible = true,
                audioTranslation = tracksSelectorTranslations.audioTranslation,
                subtitlesTranslation = tracksSelectorTranslations.subtitlesTranslation,
                subtitlesItems = subtitlesItems,
                audioItems = audioIItems,
            )
        } else {
            // The side panel is also closed so it does not stay open without a selector to show.
            model.hideTracksSelector()
            model._sidePanelVisibleState.update { false }
        }
    }
}
