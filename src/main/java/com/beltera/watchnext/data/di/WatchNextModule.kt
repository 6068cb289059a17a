/*
 * Hilt wiring that makes a Watch Next view model factory available app-wide, built from the
 * countdown and tile use cases, the IO dispatcher, the analytics sender, and the images and
 * environment APIs.
 */
package com.beltera.watchnext.data.di

import com.beltera.environment.api.EnvironmentApi
import com.beltera.images.api.ImagesApi
import com.beltera.watchnext.analytics.WatchNextAnalyticsSenderApi
import com.beltera.watchnext.domin.usecase.WatchNextCountDownUseCase
import com.beltera.watchnext.domin.usecase.WatchNextUseCase
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

class WatchNextModule {

    /**
     * Only this nested class carries the module annotations, so its provider is the one Hilt
     * installs in the singleton component.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    class WatchNextTVModule {
        /**
         * Unscoped, so Dagger builds a new factory on every injection; the Named IO qualifier
         * picks that dispatcher binding over any other.
         */
        @Provides
        fun bindWatchNextViewModelFactory(
            countDownTimerUseCase: WatchNextCountDownUseCase,
            watchNextUseCase: WatchNextUseCase,
            @Named("IO") ioCoroutineDispatcher: CoroutineDispatcher,
            watchNextAnalyticsSenderApi: WatchNextAnalyticsSenderApi,
            imagesApi: ImagesApi, environmentApi: EnvironmentApi,
        ): WatchNextViewModel.Factory =
            WatchNextViewModel.Factory(
                countDownTimerUseCase,
                watchNextUseCase,
                ioCoroutineDispatcher,
                watchNextAnalyticsSenderApi,
                imagesApi,
                environmentApi
            )
    }
}
