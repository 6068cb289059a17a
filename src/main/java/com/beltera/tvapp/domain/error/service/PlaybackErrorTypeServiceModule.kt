/*
 * Hilt module that binds PlaybackErrorTypeServiceApi to PlaybackErrorTypeService in the singleton
 * component.
 */
package com.beltera.tvapp.domain.error.service

import com.beltera.tvapp.truedomain.error.repository.PlaybackErrorTypeServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackErrorTypeServiceModule {

    /**
     * Scoped, so one service instance is shared across the application.
     */
    @Binds
    @Singleton
    fun bindPlaybackErrorTypeServiceApi(playbackErrorTypeService: PlaybackErrorTypeService): PlaybackErrorTypeServiceApi
}
