package com.beltera.watchnext.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchNextAnalyticsSenderModule {

    @Binds
    fun bindWatchNextAnalyticsSenderApi(watchNextAnalyticsSender: WatchNextAnalyticsSender): WatchNextAnalyticsSenderApi
}
