package com.beltera.pauseads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsParametersProviderServiceModule {

    @Binds
    fun bindPauseAdsParametersProviderApi(pauseAdsParametersProviderService: PauseAdsParametersProviderService): PauseAdsParametersProviderApi
}
