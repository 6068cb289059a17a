package com.beltera.pauseads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsServiceModule {

    @Binds
    fun bindPauseAdsApi(pauseAdsService: PauseAdsService): PauseAdsApi
}
