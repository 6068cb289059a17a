package com.beltera.splash.presenter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Runs the given completable first and then emits the original item unchanged.
 */
internal class SplashScreenPresenterFlatMapAlsoClosure<T : Any>(
    private val completableSource: () -> Completable
) : Function<T, SingleSource<out T>> {
    /**
     * Emits the original item only after the completable completes; an error from the completable
     * replaces the item with that error.
     */
    override fun apply(item: T): SingleSource<out T> {
        return completableSource().andThen(Single.just(item))
    }
}
