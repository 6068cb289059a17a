/*
 * An RxJava BiFunction that pairs a faster-startup check with the Android service API and keeps
 * only the check.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi

import io.reactivex.rxjava3.functions.BiFunction

internal object SplashScreenPresenterConsiderFasterStartupClosure :
    BiFunction<FasterStartupConditionCheckerApi.FasterStartupCheck, FasterStartupAndroidServiceApi, FasterStartupConditionCheckerApi.FasterStartupCheck> {
    override fun apply(
        fasterStartupResult: FasterStartupConditionCheckerApi.FasterStartupCheck,
        api: FasterStartupAndroidServiceApi,
    ): FasterStartupConditionCheckerApi.FasterStartupCheck {
        // The service value is dropped, so the result equals the first input; the second input
        // only has to be present before this runs.
        return fasterStartupResult
    }
}
