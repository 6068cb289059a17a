/*
 * Returns the view model's content duration, read anew on each invocation.
 */
package com.beltera.tvapp.presentation.player

internal class PlayerViewModelScheduleRefreshPlaybackTimerDataClosure1x2(private val viewModel: PlayerViewModel) : () -> Long {
    override operator fun invoke(): Long = viewModel.contentDuration
}
