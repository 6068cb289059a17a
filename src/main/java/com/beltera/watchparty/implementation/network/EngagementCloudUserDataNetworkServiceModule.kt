/*
 * Binds EngagementCloudUserDataNetworkService to the public EngagementCloudUserDataNetworkApi as a
 * singleton. The module is internal to this Kotlin module, while the interface it serves is
 * imported from the api package.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.api.EngagementCloudUserDataNetworkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EngagementCloudUserDataNetworkServiceModule {

    @Binds
    @Singleton
    fun bindEngagementCloudUserDataNetworkApi(engagementCloudUserDataNetworkService: EngagementCloudUserDataNetworkService): EngagementCloudUserDataNetworkApi
}
