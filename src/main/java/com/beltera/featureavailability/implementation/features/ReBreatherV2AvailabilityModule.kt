/*
 * Connects ReBreatherV2AvailabilityApi to ReBreatherV2Availability in Hilt's application-level
 * component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReBreatherV2AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ReBreatherV2AvailabilityModule {

    @Binds
    @Singleton
    fun bindReBreatherV2AvailabilityApi(reBreatherV2Availability: ReBreatherV2Availability): ReBreatherV2AvailabilityApi
}
