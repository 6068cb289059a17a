package com.beltera.pauseads.reporting

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsReportingServiceModule {

    @Binds
    fun bindPauseAdsReportingApi(pauseAdsReportingService: PauseAdsReportingService): PauseAdsReportingApi
}
