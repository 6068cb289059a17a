/*
 * Supplies WatchLaterAnalyticsSender wherever WatchLaterAnalyticsSenderApi is injected, as one
 * shared instance for the whole application; the module is internal, so only this Kotlin module
 * sees it directly.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.watchlater.api.WatchLaterAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface WatchLaterAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindWatchLaterAnalyticsSenderApi(watchLaterAnalyticsSender: WatchLaterAnalyticsSender): WatchLaterAnalyticsSenderApi
}
