/*
 * Resolves EngagementCloudUserDataBackendApi to EngagementCloudUserDataServiceFeed, one shared
 * instance for the app; internal keeps this module out of other Kotlin modules' direct reach.
 */
package com.beltera.watchparty.implementation.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EngagementCloudUserDataServiceFeedModule {

    @Binds
    @Singleton
    fun bindEngagementCloudUserDataBackendApi(engagementCloudUserDataServiceFeed: EngagementCloudUserDataServiceFeed): EngagementCloudUserDataBackendApi
}
