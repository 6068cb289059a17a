/*
 * Turns messages refresh pushes into refresh signals for observers, merging bursts and dropping
 * them while the app is in the background. dispatch feeds an internal processor. A debounced
 * subscription set up in init reads that processor and calls notifyObservers. A second
 * subscription in init keeps a foreground flag from resume and pause events. Observers only see
 * the notifier processor.
 */
package com.beltera.push.implementation

import androidx.lifecycle.Lifecycle
import com.beltera.extensions.doNothing
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.push.api.MessagesRefreshDispatcherApi
import com.beltera.push.api.model.messages.MessagesRefresh
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessagesRefreshDispatcher @Inject constructor(
    lifecycleNotifierApi: LifecycleNotifierApi,
    scheduler: ApplicationScheduler,
) : MessagesRefreshDispatcherApi {

    // Emits whenever a messages refresh push is dispatched
    private val messagesUpdateProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create<Boolean>()
    /**
     * Replays its latest value to each new subscriber, so a refresh signalled earlier also reaches
     * observers that subscribe later.
     */
    private val notifierProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create<Boolean>()
    /**
     * Starts false, so pushes that settle before the first ON_RESUME are dropped.
     */
    private var isAppOnForeground = false

    override fun dispatch(push: MessagesRefresh) {
        messagesUpdateProcessor.onNext(true)
    }

    override fun observeOnRefresh(): Flowable<Boolean> = notifierProcessor.onBackpressureLatest()

    init {
        // With the 2 second debounce, pushes at 0s, 1s and 1.5s produce a single notifyObservers
        // call at about 3.5s.
        scheduler.schedule(
            messagesUpdateProcessor.debounce(DEBOUNCE_TIME.toLong(), TimeUnit.SECONDS, scheduler.observeOnScheduler()),
            {
                notifyObservers()
            }, {
                doNothing()
            }, this
        )
        scheduler.schedule(lifecycleNotifierApi.observeLifecycleEvents(), { event ->
            behaveAccordingToLifecycleChange(event)
        }, {
            doNothing()
        }, this)
    }

    fun behaveAccordingToLifecycleChange(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> isAppOnForeground = true
            Lifecycle.Event.ON_PAUSE -> isAppOnForeground = false
            else -> {
                // no-ops
            }
        }
    }

    fun notifyObservers() {
        if (!isAppOnForeground)
            return
        notifierProcessor.onNext(true)
    }

    companion object {
        // debounce window in seconds before notifying observers of a messages refresh
        const val DEBOUNCE_TIME = 2
    }
}
