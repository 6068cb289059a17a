/*
 * Maps EngagementCloudTokensNetworkApi to EngagementCloudTokensNetworkService and keeps it a
 * singleton, so every requester in the application shares the same tokens network service
 * instance.
 */
package com.beltera.watchparty.implementation.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudTokensNetworkServiceModule {

    @Binds
    @Singleton
    fun bindEngagementCloudTokensNetworkApi(engagementCloudTokensNetworkService: EngagementCloudTokensNetworkService): EngagementCloudTokensNetworkApi
}
