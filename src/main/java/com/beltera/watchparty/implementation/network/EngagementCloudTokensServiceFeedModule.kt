package com.beltera.watchparty.implementation.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudTokensServiceFeedModule {

    @Binds
    fun bindEngagementCloudTokensBackendApi(engagementCloudTokensServiceFeed: EngagementCloudTokensServiceFeed): EngagementCloudTokensBackendApi
}
