/*
 * Republishes each lifecycle event it receives as a Flowable. The behavior processor replays the
 * latest event to every new subscriber, and a slow subscriber keeps only the newest event.
 */
package com.beltera.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class LifecycleNotifier @Inject constructor() : LifecycleNotifierApi, LifecycleEventObserver {

    private val lifecycleProcessor: BehaviorProcessor<Lifecycle.Event> = BehaviorProcessor.create()

    override fun observeLifecycleEvents(): Flowable<Lifecycle.Event> = lifecycleProcessor.onBackpressureLatest()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleProcessor.onNext(event)
    }
}
