/*
 * Hilt module that makes TrackSelectorService the app-wide TrackSelectorApi.
 */
package com.beltera.trackselector

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TrackSelectorServiceModule {

    /**
     * Scoped, so the use cases that observe and set player tracks share one service instance.
     */
    @Binds
    @Singleton
    fun bindTrackSelectorApi(trackSelectorService: TrackSelectorService): TrackSelectorApi
}
