/*
 * Supplies EngagementCloudTokensServiceFeed as the one EngagementCloudTokensBackendApi in the
 * application component, created on first use and shared thereafter.
 */
package com.beltera.watchparty.implementation.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudTokensServiceFeedModule {

    @Binds
    @Singleton
    fun bindEngagementCloudTokensBackendApi(engagementCloudTokensServiceFeed: EngagementCloudTokensServiceFeed): EngagementCloudTokensBackendApi
}
