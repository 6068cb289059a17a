/*
 * Reads the view model's current playback position anew on every invocation.
 */
package com.beltera.tvapp.presentation.player

internal class PlayerViewModelScheduleRefreshPlaybackTimerDataClosure1x1(private val viewModel: PlayerViewModel) : () -> Long {
    override operator fun invoke(): Long = viewModel.currentPlaybackPosition
}
