/*
 * Lets callers inject WatchLaterButtonContract.Presenter.Factory and get
 * WatchLaterButtonPresenter.Factory; the binding adds no scope, so sharing depends only on how
 * that factory itself is provided.
 */
package com.beltera.watchlater.implementation.view

import com.beltera.watchlater.api.WatchLaterButtonContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterButtonPresenterFactoryModule {

    @Binds
    fun bindWatchLaterButtonPresenterFactory(factory: WatchLaterButtonPresenter.Factory): WatchLaterButtonContract.Presenter.Factory
}
