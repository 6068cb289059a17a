package com.beltera.watchlater.implementation.service

import com.beltera.watchlater.api.WatchLaterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterServiceModule {

    @Binds
    fun bindWatchLaterApi(watchLaterService: WatchLaterService): WatchLaterApi
}
