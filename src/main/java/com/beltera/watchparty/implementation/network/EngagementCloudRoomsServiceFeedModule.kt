package com.beltera.watchparty.implementation.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudRoomsServiceFeedModule {

    @Binds
    fun bindEngagementCloudRoomsBackendApi(engagementCloudRoomsServiceFeed: EngagementCloudRoomsServiceFeed): EngagementCloudRoomsBackendApi
}
