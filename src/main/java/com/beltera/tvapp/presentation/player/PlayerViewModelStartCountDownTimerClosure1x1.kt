/*
 * Collects countdown ticks and writes each one, formatted through timerText, into the inactivity
 * timer state. A zero tick first cancels the countdown job and reports a timeout interaction, then
 * its text is still written.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tvapp.domain.player.model.InactivityTimeoutScreenUserInteraction

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModelStartCountDownTimerClosure1x1(
    private val viewModel: PlayerViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value == 0) {
            viewModel.countDownTimerJob?.cancel()
            viewModel.onTimeoutScreenUserInteraction(InactivityTimeoutScreenUserInteraction.TIMEOUT)
        }
        viewModel._inactivityTimeoutTimerState.value = viewModel.timerText(value.toString())
    }
}
