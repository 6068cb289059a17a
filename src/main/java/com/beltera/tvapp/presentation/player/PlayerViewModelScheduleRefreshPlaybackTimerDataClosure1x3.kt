/*
 * Collects playback timer data from a flow and writes each emitted value into the view model's
 * timer state, replacing the previous value.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tvapp.domain.playback.model.PlaybackTimerData

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModelScheduleRefreshPlaybackTimerDataClosure1x3(
    private val viewModel: PlayerViewModel
) : FlowCollector<PlaybackTimerData> {

    override suspend fun emit(data: PlaybackTimerData) {
        viewModel._playbackTimerDataState.value = data
    }
}
