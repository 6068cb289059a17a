/*
 * Routes refresh pushes into per-type debounced streams and passes them on to observers only while
 * the app is in the foreground. dispatch drops pushes without a type, consumes one pending ignore
 * entry if one matches, and feeds REMINDERS or FAVOURITES into its own processor; other types are
 * dropped. Each of those processors is debounced for two seconds before notifyObservers forwards
 * the last type into the shared notifier, which observeOnRefresh filters per type. The foreground
 * flag follows lifecycle events subscribed in init, so a refresh settling while paused is
 * discarded, not queued.
 */
package com.beltera.push.implementation

import androidx.lifecycle.Lifecycle
import com.beltera.extensions.doNothing
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.push.api.PushRefreshDispatcherApi
import com.beltera.push.api.model.refresh.PushRefresh
import com.beltera.push.api.model.refresh.RefreshType
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushRefreshDispatcher @Inject constructor(lifecycleNotifierApi: LifecycleNotifierApi,
                                                scheduler: ApplicationScheduler) : PushRefreshDispatcherApi {

    companion object {
        private const val DEBOUNCE_TIME_SECONDS = 2L
    }

    //region processor properties
    private var isAppOnForeground = false
    /**
     * Works as a counter per type: two ignoreNextFavouriteUpdate calls skip the next two
     * FAVOURITES pushes, because each match removes only one entry.
     */
    private val ignoredRefreshes = mutableListOf<RefreshType>()

    private val remindersUpdateProcessor: BehaviorProcessor<RefreshType> = BehaviorProcessor.create()
    private val favouritesUpdateProcessor: BehaviorProcessor<RefreshType> = BehaviorProcessor.create()

    /**
     * Being a BehaviorProcessor, a late subscriber of observeOnRefresh immediately receives the
     * last notified type if it matches its filter.
     */
    private val notifierProcessor = BehaviorProcessor.create<RefreshType>()
    //endregion

    init {
        // Refresh sources are debounced before observers get notified.
        listOf(remindersUpdateProcessor,
               favouritesUpdateProcessor)
            .forEach { processor ->
                scheduler.schedule(
                    processor.debounce(DEBOUNCE_TIME_SECONDS, TimeUnit.SECONDS, scheduler.observeOnScheduler()),
                    onNextAction = { type -> notifyObservers(type) },
                    onErrorAction = { doNothing() },
                    subscriber = this
                )
            }

        scheduler.schedule(
            lifecycleNotifierApi.observeLifecycleEvents(),
            onNextAction = { behaveAccordingToLifecycleChange(it) },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    override fun dispatch(push: PushRefresh) {
        push.data?.type?.let { type ->
            if (shouldBeIgnored(type)) {
                return
            }

            when (type) {
                RefreshType.REMINDERS -> remindersUpdateProcessor.onNext(type)
                RefreshType.FAVOURITES -> favouritesUpdateProcessor.onNext(type)
                else -> Unit
            }
        }
    }

    override fun ignoreNextFavouriteUpdate() {
        ignoredRefreshes.add(RefreshType.FAVOURITES)
    }

    override fun observeOnRefresh(refreshType: RefreshType): Flowable<RefreshType> {
        // All observers share one notifier; onBackpressureLatest keeps only the newest matching
        // type for a slow consumer.
        return notifierProcessor
            .filter { it == refreshType }
            .onBackpressureLatest()
    }

    private fun behaveAccordingToLifecycleChange(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> isAppOnForeground = true
            Lifecycle.Event.ON_PAUSE -> isAppOnForeground = false
            else -> doNothing()
        }
    }

    private fun shouldBeIgnored(type: RefreshType): Boolean {
        val indexOfItemToIgnore = ignoredRefreshes.indexOfFirst { it == type }
        return if (indexOfItemToIgnore == -1) {
            false
        } else {
            ignoredRefreshes.removeAt(indexOfItemToIgnore)
            true
        }
    }

    private fun notifyObservers(refreshType: RefreshType) {
        // Example: three REMINDERS pushes within two seconds collapse into one notification, which
        // is dropped entirely if the last event was ON_PAUSE.
        if (!isAppOnForeground) return

        notifierProcessor.onNext(refreshType)
    }
}
