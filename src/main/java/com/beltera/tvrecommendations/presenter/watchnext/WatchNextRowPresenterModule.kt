/*
 * Supplies WatchNextRowPresenter as the watch-next contract's Presenter through an unscoped
 * binding in the singleton component.
 */
package com.beltera.tvrecommendations.presenter.watchnext

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchNextRowPresenterModule {

    @Binds
    fun bindWatchNextRowPresenter(watchNextRowPresenter: WatchNextRowPresenter): WatchNextRowContract.Presenter
}
