/*
 * Declares the scheduling contract for reactive work: accessors for the schedulers used to
 * subscribe, observe, time and trampoline, a timer, and schedule overloads for each RxJava source
 * type that subscribe it with success and error callbacks. Most subscribing calls take a
 * subscriber object, the same argument that disposeFor, getSubscriberTag and getSubscriptions
 * accept, so work started for one subscriber can be looked up and disposed together. The two
 * schedule overloads taking a Single report errors as DAZNError, while the others pass the raw
 * Throwable.
 */
package com.beltera.scheduler

import com.beltera.error.api.model.DAZNError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

interface ApplicationScheduler {
    fun subscribeOnScheduler(): Scheduler
    fun observeOnScheduler(): Scheduler

    fun timerScheduler(): Scheduler
    fun trampolineScheduler(): Scheduler

    fun timer(delay: Long, unit: TimeUnit): Completable

    fun <C : Any> schedule(observable: Observable<C>,
                     onNextAction: (event: C) -> Unit,
                     onErrorAction: (event: Throwable) -> Unit,
                     subscriber: Any)

    fun <C : Any> schedule(single: Single<C>,
                     onNextAction: (event: C) -> Unit,
                     onErrorAction: (event: DAZNError) -> Unit,
                     subscriber: Any)

    fun <C : Any> schedule(
        resourceSupplier: () -> Unit,
        single: Single<C>,
        disposer: () -> Unit,
        onNextAction: (event: C) -> Unit,
        onErrorAction: (event: DAZNError) -> Unit,
        subscriber: Any
    )

    fun <C : Any> schedule(
        flowable: Flowable<C>,
        onNextAction: (event: C) -> Unit,
        onErrorAction: (event: Throwable) -> Unit,
        subscriber: Any
    )

    fun <C : Any> schedule(
        maybe: Maybe<C>,
        onNextAction: (event: C) -> Unit,
        onErrorAction: (event: Throwable) -> Unit,
        subscriber: Any
    )

    /**
     * Takes no callbacks, so neither completion nor error reaches the caller through this
     * overload.
     */
    fun schedule(
        completable: Completable,
        subscriber: Any
    )

    fun schedule(
        completable: Completable,
        onNextAction: () -> Unit,
        onErrorAction: (event: Throwable) -> Unit,
        subscriber: Any
    )

    /**
     * Unlike the other schedule calls, this takes no subscriber argument, so disposeFor has
     * nothing to match it against.
     */
    fun scheduleWithoutDispose(completable: Completable)

    fun disposeFor(subscriber: Any): Int
    fun getSubscriberTag(subscriber: Any): String
    fun getSubscriptions(subscriber: Any): CompositeDisposable

    fun <C : Any> scheduleOnMainThread(
            flowable: Flowable<C>,
            onNextAction: (event: C) -> Unit,
            onErrorAction: (event: Throwable) -> Unit,
            subscriber: Any
    )

    fun <C : Any> scheduleOnMainThread(
            observable: Observable<C>,
            onNextAction: (event: C) -> Unit,
            onErrorAction: (event: Throwable) -> Unit,
            subscriber: Any
    )

    /**
     * The interval and the initial delay are both whole seconds, and onTickAction is separate from
     * the success callback. Its error callback gets a Throwable, not a DAZNError.
     */
    fun <C : Any> scheduleContinuouslyWithDelay(
            single: Single<C>,
            onNextAction: (event: C) -> Unit,
            onErrorAction: (event: Throwable) -> Unit,
            onTickAction: () -> Unit,
            intervalSeconds: Int,
            subscriber: Any,
            initialDelayInSeconds: Int,
    )

    /**
     * timeUnit defaults to SECONDS, so delay is read as seconds unless a unit is passed.
     */
    fun invokeActionWithDelay(onNextAction: (tick: Long) -> Unit, delay: Long, subscriber: Any, timeUnit: TimeUnit = TimeUnit.SECONDS)
}
