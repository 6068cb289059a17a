/*
 * Returns an already-completed Completable wrapped in the presenter's profile with
 * LAST_DUMMY_TRACE_EVENT; with(presenter) brings that member extension into scope.
 */
package com.beltera.splash.presenter

import com.beltera.analytics.api.events.TraceEvent

import io.reactivex.rxjava3.core.Completable

internal class SplashScreenPresenterDownloadContentClosure10x3(private val presenter: SplashScreenPresenter) :
    () -> Completable {

    override fun invoke(): Completable {
        return with(presenter) { Completable.complete().profile(TraceEvent.LAST_DUMMY_TRACE_EVENT) }
    }
}
