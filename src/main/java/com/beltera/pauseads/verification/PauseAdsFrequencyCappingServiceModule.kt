package com.beltera.pauseads.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsFrequencyCappingServiceModule {

    @Binds
    fun bindPauseAdsFrequencyCappingApi(pauseAdsFrequencyCappingService: PauseAdsFrequencyCappingService): PauseAdsFrequencyCappingApi
}
