/*
 * Every injection of PauseAdsParametersProviderApi receives the same application-scoped
 * PauseAdsParametersProviderService, which Hilt builds once.
 */
package com.beltera.pauseads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsParametersProviderServiceModule {

    @Binds
    @Singleton
    fun bindPauseAdsParametersProviderApi(pauseAdsParametersProviderService: PauseAdsParametersProviderService): PauseAdsParametersProviderApi
}
