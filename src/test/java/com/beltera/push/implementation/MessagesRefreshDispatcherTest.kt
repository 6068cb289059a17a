/*
 * Checks that a refresh dispatched while the app is resumed reaches observeOnRefresh once the
 * debounce has passed on virtual time.
 */
package com.beltera.push.implementation

import androidx.lifecycle.Lifecycle
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.push.api.model.messages.MessagesRefresh
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.testing.answering
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Test

class MessagesRefreshDispatcherTest {

    @Test
    fun `a messages refresh pushed in the foreground reaches an observer after the debounce`() {
        // Virtual clock: nothing scheduled on it runs until advanceTimeBy moves it.
        val time = TestScheduler()
        val scheduler = answering<ApplicationScheduler>(
            "observeOnScheduler" to time,
            "schedule" to { args: Array<Any?> -> @Suppress("UNCHECKED_CAST") (args[0] as Flowable<Any>).subscribe(args[1] as (Any) -> Unit); Unit }
        )
        val dispatcher = MessagesRefreshDispatcher(answering<LifecycleNotifierApi>("observeLifecycleEvents" to Flowable.just(Lifecycle.Event.ON_RESUME)), scheduler)
        val observer = dispatcher.observeOnRefresh().test()

        dispatcher.dispatch(MessagesRefresh)
        // Two virtual seconds are taken as longer than the debounce. assertValue then requires
        // exactly one emission, and that it is true.
        time.advanceTimeBy(2, TimeUnit.SECONDS)

        observer.assertValue(true)
    }
}
