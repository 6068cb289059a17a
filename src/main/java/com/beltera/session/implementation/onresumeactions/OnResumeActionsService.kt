/*
 * Runs every injected OnResumeAction in parallel on each ON_RESUME lifecycle event except the
 * first one. Each call first disposes whatever the scheduler holds for this instance and then
 * schedules a new observer under the same instance.
 */
package com.beltera.session.implementation.onresumeactions

import androidx.lifecycle.Lifecycle

import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.onresumeactions.OnResumeActionsApi

import io.reactivex.rxjava3.kotlin.toFlowable

import javax.inject.Inject

class OnResumeActionsService @Inject constructor(
    private val lifecycleNotifierApi: LifecycleNotifierApi,
    private val scheduler: ApplicationScheduler,
    private val onResumeActions: Set<@JvmSuppressWildcards OnResumeAction>,
) : OnResumeActionsApi {

    override fun executeOnResumeActions() {
        detachFromLifecycleChanges()

        // This chain is cold, so each resume event subscribes again and reruns all actions; it
        // completes once every action completes, and an error from any action ends the observer.
        val actionsResult = onResumeActions.toFlowable()
            .parallel()
            .flatMap { action -> action.executeOnResume().toFlowable() }
            .sequential()
            .ignoreElements()

        val observer = lifecycleNotifierApi.observeLifecycleEvents()
            .observeOn(scheduler.subscribeOnScheduler())
            .filter { it == Lifecycle.Event.ON_RESUME }
            .skip(1) // skip the first (initial) ON_RESUME
            .flatMapCompletable { actionsResult }

        scheduler.schedule(observer, this)
    }

    private fun detachFromLifecycleChanges() {
        scheduler.disposeFor(this)
    }
}
