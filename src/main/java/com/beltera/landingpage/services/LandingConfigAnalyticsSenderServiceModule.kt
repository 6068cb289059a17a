/*
 * Binds LandingConfigAnalyticsSenderApi to LandingConfigAnalyticsSenderService as an
 * application-wide singleton, so all callers share one sender instance.
 */
package com.beltera.landingpage.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LandingConfigAnalyticsSenderServiceModule {

    @Binds
    @Singleton
    fun bindLandingConfigAnalyticsSenderApi(landingConfigAnalyticsSenderService: LandingConfigAnalyticsSenderService): LandingConfigAnalyticsSenderApi
}
