package com.beltera.landingpage.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LandingPageAnalyticsSenderModule {

    @Binds
    fun bindLandingPageAnalyticsSenderApi(landingPageAnalyticsSender: LandingPageAnalyticsSender): LandingPageAnalyticsSenderApi
}
