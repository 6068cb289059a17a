/*
 * Runs presenter commands, delivered as receiver lambdas through a publish processor, against each
 * attached presenter on the trampoline scheduler. The application scheduler keeps each
 * subscription under a subscriber key so detach can dispose it.
 */
package com.beltera.ui.base

import com.beltera.scheduler.ApplicationScheduler

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor

abstract class BasePresenterCommand<T: MvpPresenter<*>>(private val scheduler: ApplicationScheduler) {

    private val commandProcessor = PublishProcessor.create<T.() -> Unit>()

    /**
     * The subscriber key defaults to the presenter, so detach must be given that same key. The
     * cast works because a T.() -> Unit lambda has the same runtime function type as (T) -> Unit.
     */
    fun attach(presenter: T, subscriber: Any = presenter) {
        commandProcessor
            .subscribeOn(scheduler.trampolineScheduler())
            .observeOn(scheduler.trampolineScheduler())
            .subscribeBy(
                onNext = {
                    val block = it as (T) -> Unit
                    block.invoke(presenter)
                })
            .addTo(scheduler.getSubscriptions(subscriber))
    }

    fun detach(subscriber: Any) {
        scheduler.disposeFor(subscriber)
    }
}
