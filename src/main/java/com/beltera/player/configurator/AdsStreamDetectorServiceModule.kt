package com.beltera.player.configurator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdsStreamDetectorServiceModule {

    @Binds
    fun bindAdsStreamDetector(adsStreamDetectorService: AdsStreamDetectorService): AdsStreamDetector
}
