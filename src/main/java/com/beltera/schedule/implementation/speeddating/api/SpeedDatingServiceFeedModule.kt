/*
 * Supplies SpeedDatingServiceFeed wherever SpeedDatingBackendApi is injected. @Singleton keeps one
 * instance for the app.
 */
package com.beltera.schedule.implementation.speeddating.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SpeedDatingServiceFeedModule {

    @Binds
    @Singleton
    fun bindSpeedDatingBackendApi(speedDatingServiceFeed: SpeedDatingServiceFeed): SpeedDatingBackendApi
}
