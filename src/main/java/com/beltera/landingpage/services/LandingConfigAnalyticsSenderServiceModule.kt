package com.beltera.landingpage.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LandingConfigAnalyticsSenderServiceModule {

    @Binds
    fun bindLandingConfigAnalyticsSenderApi(landingConfigAnalyticsSenderService: LandingConfigAnalyticsSenderService): LandingConfigAnalyticsSenderApi
}
