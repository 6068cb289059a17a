/*
 * Every request for PauseAdsReportingApi gets the same PauseAdsReportingService, created once in
 * the singleton component.
 */
package com.beltera.pauseads.reporting

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsReportingServiceModule {

    @Binds
    @Singleton
    fun bindPauseAdsReportingApi(pauseAdsReportingService: PauseAdsReportingService): PauseAdsReportingApi
}
