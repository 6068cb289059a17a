/*
 * Binds the analytics service as the single app-wide implementation of its API, so every caller
 * shares one instance.
 */
package com.beltera.player.nielsen

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NielsenAnalyticsServiceModule {

    @Binds
    @Singleton
    fun bindNielsenAnalyticsApi(nielsenAnalyticsService: NielsenAnalyticsService): NielsenAnalyticsApi
}
