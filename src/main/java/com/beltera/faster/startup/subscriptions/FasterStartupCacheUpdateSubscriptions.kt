/*
 * Connects the startup service's task-state stream to one receiver and one feed state switcher.
 * Each state is mapped to a FeedState for the switcher, and refresh states are also forwarded to
 * the receiver as progress, success or failure. allDataLoaded runs once the screen's data has
 * loaded. Based on the last state and what DisplayedCacheState recorded for the tag, it starts
 * caching, starts a refresh, or marks what was shown.
 */
package com.beltera.faster.startup.subscriptions

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.TaskState
import com.beltera.faster.startup.TaskState.CACHED_DATA_AVAILABLE
import com.beltera.faster.startup.TaskState.CACHE_CREATED
import com.beltera.faster.startup.TaskState.CREATING_CACHE
import com.beltera.faster.startup.TaskState.LOADING_FROM_CACHE_FAILED
import com.beltera.faster.startup.TaskState.LOADING_FROM_CACHE_SUCCESS
import com.beltera.faster.startup.TaskState.NO_CACHE
import com.beltera.faster.startup.TaskState.REFRESH_TASK_FAILED
import com.beltera.faster.startup.TaskState.REFRESH_TASK_NEXT_STEP
import com.beltera.faster.startup.TaskState.REFRESH_TASK_STARTED
import com.beltera.faster.startup.TaskState.REFRESH_TASK_SUCCESS
import com.beltera.faster.startup.cached.StateSwitcherApi
import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState
import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState.CACHED
import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState.CACHED_WITHOUT_LIVES
import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState.ONLINE
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class FasterStartupCacheUpdateSubscriptions @Inject constructor(
    private val fasterStartupRunServiceApi: FasterStartupAndroidServiceApi,
    private val displayed: DisplayedCacheState,
    private val appScheduler: ApplicationScheduler,
) {

    private var disposable: Disposable? = null
    private var stateSwitcherApi: StateSwitcherApi? = null
    private var receiver: FasterStartupCacheUpdateReceiver? = null
    /**
     * Progress value sent to the receiver: 1 on start, plus 8 per step, and reset to 0 on failure.
     */
    private var stepProgress: Int = 0

    /**
     * Last state handled by onStateChanged; allDataLoaded branches on it. The replay done at
     * observe time does not set it.
     */
    private var taskState: TaskState? = null

    fun observeForFasterStartupUpdates(
        receiver: FasterStartupCacheUpdateReceiver,
        feedStateSwitcherApi: StateSwitcherApi
    ) {
        this.stateSwitcherApi = feedStateSwitcherApi
        this.receiver = receiver

        // Pushes the current state to the switcher right away, without receiver callbacks and
        // without updating taskState.
        fasterStartupRunServiceApi.loadingTaskState().value?.let {
            changeState(getFeedState(it,receiver))
        }
        // Keeps a single subscription per instance, so a repeated observe call does not deliver
        // each state twice.
        disposable?.dispose()
        disposable = fasterStartupRunServiceApi.loadingTaskState()
            .subscribeOn(appScheduler.subscribeOnScheduler())
            .observeOn(appScheduler.observeOnScheduler())
            .subscribe(
                { onStateChanged(it,receiver) },
                {
                    // A stream error is only logged, and after it the subscription ends and no
                    // further states arrive.
                    log(it.message.orEmpty())
                }
            )
    }

    fun dispose() {
        disposable?.dispose()
    }

    private fun onStateChanged(
        taskState: TaskState, receiver: FasterStartupCacheUpdateReceiver
    ) {
       // After CACHE_CREATED has been handled, later stream states reach neither the switcher nor
       // the receiver.
       if(this.taskState == CACHE_CREATED){
           println("+++++++++++++:: onStateChanged 1")
           return
       }

        println("+++++++++++++:: onStateChanged 2")

        changeState(getFeedState(taskState, receiver))

        when (taskState){
            REFRESH_TASK_STARTED -> {
                stepProgress = 1
                receiver.onRefreshTaskStarted(stepProgress)
            }
            REFRESH_TASK_NEXT_STEP -> {
                // Example: a start gives 1, and two following steps give 9 and then 17.
                stepProgress += 8
                receiver.onRefreshTaskStarted(stepProgress)
            }
            REFRESH_TASK_SUCCESS -> receiver.onRefreshTaskSuccess()
            REFRESH_TASK_FAILED -> {
                stepProgress = 0
                receiver.onRefreshTaskFailed()
            }
            else ->  doNothing()
        }

        println("+++++++++++++:: onStateChanged 3 ::${taskState.name}")
        this.taskState = taskState
    }


    private fun getFeedState(taskState: TaskState, receiver: FasterStartupCacheUpdateReceiver) : FeedState{
        // This when has no else branch, so it must cover every TaskState value, and adding a new
        // value fails compilation until it is mapped here.
        return when (taskState) {
            REFRESH_TASK_STARTED -> CACHED_WITHOUT_LIVES
            REFRESH_TASK_NEXT_STEP -> CACHED_WITHOUT_LIVES
            // If refreshed or online data was already shown for this tag, the feed switches to
            // ONLINE. Otherwise it stays CACHED until allDataLoaded marks the refresh as shown and
            // switches it.
            REFRESH_TASK_SUCCESS -> if (displayed.wasRefreshedDataShown(receiver.tag())) ONLINE else CACHED
            REFRESH_TASK_FAILED -> ONLINE
            CREATING_CACHE -> ONLINE
            CACHE_CREATED -> ONLINE
            CACHED_DATA_AVAILABLE -> CACHED_WITHOUT_LIVES
            LOADING_FROM_CACHE_SUCCESS -> CACHED_WITHOUT_LIVES
            LOADING_FROM_CACHE_FAILED -> ONLINE
            NO_CACHE -> ONLINE
        }
    }

    private fun changeState(feedState: FeedState) {
        stateSwitcherApi?.onStateChanged(feedState)
    }


    fun allDataLoaded(
        wasRequestedOnline: Boolean
    ) {
        val receiver = receiver
        // The tag is null before observe has run, and DisplayedCacheState then ignores marks and
        // answers false.
        val tag = receiver?.tag()

        // With no cache, the loaded data came from the network, so it is recorded as online and
        // the service is asked to build a cache.
        if (this.taskState == NO_CACHE) {
            displayed.markOnlineShown(tag)
            fasterStartupRunServiceApi.startCachingData()
            println("+++++++++++++:: 1 tag:$tag")
            return
        }

        if (displayed.wasOnlineDataShown(tag)) {
            println("+++++++++++++:: 2 tag:$tag")
            return
        }

        // Refreshed cache was already shown and this load was an online request, so the display
        // now counts as online.
        if (displayed.wasRefreshedDataShown(tag) && wasRequestedOnline) {
            displayed.markOnlineShown(tag)
            println("+++++++++++++:: 3 tag:$tag")
            return
        }

        when (taskState) {
            // Cached data is on screen and no refresh has run yet, so a background refresh is
            // started.
            CACHED_DATA_AVAILABLE, LOADING_FROM_CACHE_SUCCESS -> {
                println("+++++++++++++:: 4 tag:$tag")
                fasterStartupRunServiceApi.startRefreshingCachedData()
                return
            }
            // The refresh finished earlier and its data is now displayed, so it is marked as
            // refreshed and the feed switches to online.
            REFRESH_TASK_SUCCESS -> {
                println("+++++++++++++:: 5 tag:$tag")
                displayed.markRefreshedLoaded(tag)
                changeState(ONLINE)
                return
            }
            else -> {
                println("+++++++++++++:: 6 tag:$tag")
                displayed.markCacheLoaded(tag)
            }
        }
    }

}
