/*
 * Keeps one FasterStartupCounter per TimerTask and the current page context, and registers itself
 * as its own cache-update receiver. start() restarts the matching counter and, for the
 * cached-to-fresh rails timer, also records that the fresh-rails phase has begun. tag() turns the
 * page context into a label, and the refresh callbacks take no action.
 */
package com.beltera.faster.startup.analytics

import com.beltera.datetime.api.DateTimeApi
import com.beltera.extensions.doNothing
import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import com.beltera.faster.startup.FasterStartupCountersManagerApi
import com.beltera.faster.startup.data.PageContext
import com.beltera.faster.startup.data.TimerTask
import com.beltera.faster.startup.subscriptions.DisplayedCacheState
import com.beltera.faster.startup.subscriptions.FasterStartupCacheUpdateReceiver
import javax.inject.Inject

class FasterStartupCountersManager @Inject constructor(
    private val fasterStartupAnalyticsSenderApi: FasterStartupAnalyticsSenderApi,
    private val displayed: DisplayedCacheState,
    dateTimeApi: DateTimeApi
) : FasterStartupCountersManagerApi, FasterStartupCacheUpdateReceiver {
    /**
     * Four timers are created up front, each stamped with the time of construction; start()
     * ignores any TimerTask without an entry here.
     */
    private val countersMap: MutableMap<TimerTask, FasterStartupCounter> = mutableMapOf(
        TimerTask.RAILS_LOAD_TIMER to FasterStartupCounter(dateTimeApi),
        TimerTask.START_TO_RAILS_TIMER to FasterStartupCounter(dateTimeApi),
        TimerTask.START_CACHED_TO_FRESH_RAILS_TIMER to FasterStartupCounter(dateTimeApi),
        TimerTask.START_TO_LANDING_PAGE to FasterStartupCounter(dateTimeApi)
    )
    private var isFreshRailsStarted = false
    private var page: PageContext? = null
    private var receiver: FasterStartupCacheUpdateReceiver? = this

    override fun start(timer: TimerTask) {
        countersMap[timer]?.start()
        when (timer) {
            TimerTask.START_CACHED_TO_FRESH_RAILS_TIMER -> isFreshRailsStarted = true
            else -> doNothing()
        }
    }

    /**
     * Gives "HOME" or "NFL" for those contexts, and null for any other context or when no page is
     * set.
     */
    override fun tag(): String? = page?.let { value ->
        when (value) {
            PageContext.HOME -> "HOME"
            PageContext.NFL -> "NFL"
            else -> null
        }
    }

    /**
     * Refresh progress and results are accepted but not acted on.
     */
    override fun onRefreshTaskStarted(progress: Int) {
        doNothing()
    }

    override fun onRefreshTaskSuccess() {
        doNothing()
    }

    override fun onRefreshTaskFailed() {
        doNothing()
    }

    companion object
}
