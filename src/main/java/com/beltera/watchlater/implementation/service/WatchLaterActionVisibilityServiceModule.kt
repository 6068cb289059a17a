/*
 * Makes every injection of WatchLaterActionVisibilityApi receive
 * WatchLaterActionVisibilityService. The singleton scope in the application component means one
 * instance is created on first request and shared app-wide afterward.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.watchlater.api.WatchLaterActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterActionVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindWatchLaterActionVisibilityApi(watchLaterActionVisibilityService: WatchLaterActionVisibilityService): WatchLaterActionVisibilityApi
}
