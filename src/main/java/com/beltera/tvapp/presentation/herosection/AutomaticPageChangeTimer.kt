/*
 * Moves a pager forward one page at a time on a coroutine timer, passing each new index to the
 * callback until the last page. startTimer shifts the start index by the scroll direction and
 * replaces any running job, and stopTimer cancels it.
 */
package com.beltera.tvapp.presentation.herosection

import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutomaticPageChangeTimer @Inject constructor() {

    private var timerJob: Job? = null

    fun startTimer(
        coroutineScope: CoroutineScope,
        currentPageIndex: Int,
        totalPages: Int,
        pageChangeTimeout: Duration?,
        direction: PageScrollDirection,
        callback: (Int) -> Unit,
    ) {
        val startingPageIndex = when (direction) {
            PageScrollDirection.LEFT -> currentPageIndex - 1
            PageScrollDirection.RIGHT -> currentPageIndex + 1
            PageScrollDirection.NONE -> currentPageIndex
        }
        // For example, current page 2, direction RIGHT and 5 pages give a start of 3. After one
        // timeout the callback gets 4, and the timer then stops. If this check fails, a timer that
        // is already running is left as it is.
        if (pageChangeTimeout != null && startingPageIndex < totalPages - 1) {
            timerJob?.cancel()
            timerJob = coroutineScope.launch {
                scheduleNextPage(startingPageIndex, totalPages, pageChangeTimeout, callback)
            }
        }
    }

    // Advances one page per timeout until the last page is reached.
    private suspend fun scheduleNextPage(
        startingPageIndex: Int,
        totalPages: Int,
        pageChangeTimeout: Duration,
        callback: (Int) -> Unit,
    ) {
        if (startingPageIndex == totalPages - 1) {
            // This cancels the job that is running this same coroutine, which ends the chain.
            stopTimer()
        } else {
            val nextPageIndex = startingPageIndex + 1
            delay(pageChangeTimeout)
            callback(nextPageIndex)
            scheduleNextPage(nextPageIndex, totalPages, pageChangeTimeout, callback)
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
