/*
 * Error fallback for the faster-startup check that maps any Throwable to a Single of
 * NO_FASTER_STARTUP, so the stream emits that value instead of failing.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object SplashScreenPresenterConsiderFasterStartupClosure3 :
    Function<Throwable, SingleSource<out FasterStartupConditionCheckerApi.FasterStartupCheck>> {
    override fun apply(
        it: Throwable
    ): SingleSource<out FasterStartupConditionCheckerApi.FasterStartupCheck> {
        // The error and its type are ignored; every failure maps to the same value.
        return Single.just(FasterStartupConditionCheckerApi.NO_FASTER_STARTUP)
    }
}
