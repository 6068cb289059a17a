/*
 * Binds EngagementCloudV4AvailabilityApi to EngagementCloudV4Availability within Hilt's singleton
 * component for app-wide use.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.EngagementCloudV4AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EngagementCloudV4AvailabilityModule {

    @Binds
    @Singleton
    fun bindEngagementCloudV4AvailabilityApi(engagementCloudV4Availability: EngagementCloudV4Availability): EngagementCloudV4AvailabilityApi
}
