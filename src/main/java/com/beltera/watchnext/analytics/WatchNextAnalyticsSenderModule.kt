/*
 * Binds WatchNextAnalyticsSender to WatchNextAnalyticsSenderApi as an application-wide singleton,
 * so every injection shares one sender instance.
 */
package com.beltera.watchnext.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchNextAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindWatchNextAnalyticsSenderApi(watchNextAnalyticsSender: WatchNextAnalyticsSender): WatchNextAnalyticsSenderApi
}
