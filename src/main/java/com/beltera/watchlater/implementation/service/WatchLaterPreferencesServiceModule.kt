/*
 * Binds WatchLaterPreferencesService to WatchLaterPreferencesApi in the application component, so
 * all callers share one preferences service instance for the app's lifetime.
 */
package com.beltera.watchlater.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface WatchLaterPreferencesServiceModule {

    @Binds
    @Singleton
    fun bindWatchLaterPreferencesApi(watchLaterPreferencesService: WatchLaterPreferencesService): WatchLaterPreferencesApi
}
