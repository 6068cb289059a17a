/*
 * Provides EngagementCloudRoomsNetworkService wherever EngagementCloudRoomsNetworkApi is injected.
 * Singleton scope in the application component means one network service instance serves every
 * caller for the whole process lifetime.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.api.EngagementCloudRoomsNetworkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudRoomsNetworkServiceModule {

    @Binds
    @Singleton
    fun bindEngagementCloudRoomsNetworkApi(engagementCloudRoomsNetworkService: EngagementCloudRoomsNetworkService): EngagementCloudRoomsNetworkApi
}
