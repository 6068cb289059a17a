/*
 * Runs the Featurevisor load and the resource-string load for the same StartupData and emits the
 * input StartupData once both succeed.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterDownloadContentClosure3(
    private val loadingUseCase: LoadingUseCase,
    private val presenter: SplashScreenPresenter
) : Function<StartupData, SingleSource<out StartupData>> {

    override fun apply(startup: StartupData): SingleSource<out StartupData> {
        // Single.zip waits for both sources and discards their values; if either fails, the result
        // fails and the other source is disposed.
        return Single.zip(
            loadingUseCase.loadFeaturevisor(startup)
                .doOnSuccess { println("---------------------- loadFeaturevisor complete") },
            loadingUseCase.loadResourceStrings(startup)
                .doOnSuccess { startUp ->
                    println("---------------------- loadResourceStrings complete")
                    // The non-blocking libraries start with the value emitted by
                    // loadResourceStrings as soon as that load succeeds, without waiting for the
                    // Featurevisor load.
                    presenter.initNonBlockingLibraries(startUp)
                }
        ) { _, _ ->
            startup
        }
    }
}
