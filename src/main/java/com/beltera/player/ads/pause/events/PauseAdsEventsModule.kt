package com.beltera.player.ads.pause.events

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsEventsModule {

    @Binds
    @Singleton
    fun bindPauseAdsEventPublisher(pauseAdsEvents: PauseAdsEvents): PauseAdsEventPublisher
}
