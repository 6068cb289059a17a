package com.beltera.landingpage.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LandingConfigServiceFeedModule {

    @Binds
    fun bindLandingConfigBackendApi(landingConfigServiceFeed: LandingConfigServiceFeed): LandingConfigBackendApi
}
