package com.beltera.trackselector

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TrackSelectorServiceModule {

    @Binds
    fun bindTrackSelectorApi(trackSelectorService: TrackSelectorService): TrackSelectorApi
}
