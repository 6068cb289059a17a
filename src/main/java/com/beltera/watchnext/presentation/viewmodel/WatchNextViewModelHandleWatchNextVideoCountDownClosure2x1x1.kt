/*
 * Acts as the countdown tick callback for the watch-next view model, reporting a timeout when the
 * count reaches zero and refreshing the countdown text on every tick.
 */
package com.beltera.watchnext.presentation.viewmodel

import com.beltera.watchnext.presentation.model.WatchNextTimeOutInteraction

class WatchNextViewModelHandleWatchNextVideoCountDownClosure2x1x1(
    private val viewModel: WatchNextViewModel,
) : suspend (Int) -> Unit {

    override suspend fun invoke(count: Int) {
        // A count of zero means the countdown ran out
        if (count == 0) {
            viewModel.onTimeoutOrUserInteraction(0, WatchNextTimeOutInteraction.TIME_OUT)
        }
        // This runs on every tick, zero included, so the final text is still set after the timeout
        // call.
        viewModel._countDownText.value = viewModel.countDownTimerUseCase.getCountDownText(count)
    }
}
