/*
 * Runs RxJava work by subscribing on one injected scheduler and delivering results on another, and
 * groups each resulting disposable under a string tag built from the caller's subscriber object.
 * Every schedule overload ends in getSubscriptions, which creates one CompositeDisposable per tag
 * in the shared subscriptions map on first use. disposeFor removes that entry and clears it, so
 * anything later scheduled for the same subscriber starts a fresh group. The delayed and repeating
 * helpers build timers on the timer scheduler and then hand the stream to the Single or Observable
 * overloads.
 */
package com.beltera.scheduler

import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class AndroidScheduler @Inject constructor(@JvmField val observingScheduler: Scheduler,
                                                @JvmField val executingScheduler: Scheduler,
                                                @JvmField val computationScheduler: Scheduler,
                                                @JvmField val timerScheduler: Scheduler) : ApplicationScheduler {

    /**
     * One entry exists per subscriber tag, from its first schedule call until disposeFor removes
     * it.
     */
    @JvmField
    val subscriptions: MutableMap<String, CompositeDisposable> = mutableMapOf()

    /**
     * The disposable is discarded and errors are only logged, so disposeFor cannot cancel this
     * work.
     */
    override fun scheduleWithoutDispose(completable: Completable) {
        completable.observeOn(observingScheduler)
                .subscribeOn(executingScheduler)
                .subscribe({ doNothing() }, { it.log() })
    }

    override fun schedule(completable: Completable, onNextAction: () -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        completable.observeOn(observingScheduler).subscribeOn(executingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun schedule(completable: Completable, subscriber: Any) {
        // Unlike the other overloads, this one reads the schedulers through the accessor methods,
        // so a subclass overriding them changes only this path. Both completion and errors are
        // ignored.
        completable.observeOn(observeOnScheduler()).subscribeOn(subscribeOnScheduler()).subscribe({ doNothing() }, { doNothing() })
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> schedule(single: Single<C>, onNextAction: (C) -> Unit, onErrorAction: (DAZNError) -> Unit, subscriber: Any) {
        // onTerminateDetach drops the references between upstream and downstream once the Single
        // ends, so a finished chain stops holding the callbacks.
        val scheduledSingle = single.onTerminateDetach()
                .observeOn(observingScheduler)
                .subscribeOn(executingScheduler)
        scheduledSingle.subscribeByDazn(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> schedule(resourceSupplier: () -> Unit, single: Single<C>, disposer: () -> Unit, onNextAction: (C) -> Unit, onErrorAction: (DAZNError) -> Unit, subscriber: Any) {
        // The subscribeOn(observingScheduler) sits closest to using, so resourceSupplier runs on
        // the observing scheduler even though the Single overload adds
        // subscribeOn(executingScheduler) further down. Only the inner single is moved to the
        // executing scheduler. disposer runs when the using Single terminates or is disposed.
        schedule(Single.using(resourceSupplier, { single.subscribeOn(executingScheduler).observeOn(observingScheduler) }, { disposer() }).subscribeOn(observingScheduler), onNextAction, onErrorAction, subscriber)
    }

    override fun <C : Any> schedule(maybe: Maybe<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        maybe.observeOn(observingScheduler).subscribeOn(executingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> schedule(observable: Observable<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        observable.observeOn(observingScheduler).subscribeOn(executingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> schedule(flowable: Flowable<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        flowable.observeOn(observingScheduler).subscribeOn(executingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    /**
     * There is no subscribeOn, so the upstream is subscribed on the calling thread and only
     * delivery moves to observingScheduler.
     */
    override fun <C : Any> scheduleOnMainThread(observable: Observable<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        observable.observeOn(observingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> scheduleOnMainThread(flowable: Flowable<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit, subscriber: Any) {
        flowable.observeOn(observingScheduler).subscribe(onNextAction, onErrorAction)
                .addTo(getSubscriptions(subscriber))
    }

    override fun <C : Any> scheduleContinuouslyWithDelay(single: Single<C>, onNextAction: (C) -> Unit, onErrorAction: (Throwable) -> Unit,
                                                         onTickAction: () -> Unit, intervalSeconds: Int, subscriber: Any, initialDelayInSeconds: Int) {
        // Ticks come from the timer scheduler, and flatMap subscribes the single again on every
        // tick. For example, with initialDelayInSeconds 5 and intervalSeconds 30, runs start at
        // 5s, 35s and 65s. doOnNext follows observeOn, so onTickAction runs on the observing
        // scheduler after each result arrives and before onNextAction.
        Observable.interval(initialDelayInSeconds.toLong(), intervalSeconds.toLong(), TimeUnit.SECONDS, timerScheduler())
                .flatMap { single.toObservable() }
                .observeOn(observingScheduler).subscribeOn(executingScheduler)
                .doOnNext { onTickAction() }
                .apply { schedule(this, onNextAction, onErrorAction, subscriber) }
    }

    override fun invokeActionWithDelay(onNextAction: (Long) -> Unit, delay: Long, subscriber: Any, timeUnit: TimeUnit) {
        // Single.timer emits 0L once the delay passes, and that value is what onNextAction
        // receives. Errors are swallowed.
        Single.timer(delay, timeUnit, timerScheduler()).apply {
            schedule(this, onNextAction, { doNothing() }, subscriber)
        }
    }

    override fun timer(delay: Long, unit: TimeUnit): Completable = Completable.timer(delay, unit, timerScheduler())

    override fun disposeFor(subscriber: Any): Int =
            subscriptions.remove(getSubscriberTag(subscriber))
                    ?.run {
                        // Counts the disposables in the group before clear() disposes them. A
                        // subscriber with no group yields 0.
                        val count = size()
                        clear()
                        count
                    } ?: 0

    override fun subscribeOnScheduler(): Scheduler = executingScheduler

    override fun observeOnScheduler(): Scheduler = observingScheduler

    override fun timerScheduler(): Scheduler = timerScheduler

    /**
     * Trampoline queues work on the current thread instead of switching threads.
     */
    override fun trampolineScheduler(): Scheduler = Schedulers.trampoline()

    // String subscribers are used as tags directly; others are keyed by class and identity hash
    override fun getSubscriberTag(subscriber: Any): String = when (subscriber) {
        is String -> subscriber
        else -> subscriber.javaClass.toString() + System.identityHashCode(subscriber)
    }

    override fun getSubscriptions(subscriber: Any): CompositeDisposable =
            subscriptions.getOrPut(getSubscriberTag(subscriber), { CompositeDisposable() })
}
