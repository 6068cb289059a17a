package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.api.EngagementCloudRoomsNetworkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudRoomsNetworkServiceModule {

    @Binds
    fun bindEngagementCloudRoomsNetworkApi(engagementCloudRoomsNetworkService: EngagementCloudRoomsNetworkService): EngagementCloudRoomsNetworkApi
}
