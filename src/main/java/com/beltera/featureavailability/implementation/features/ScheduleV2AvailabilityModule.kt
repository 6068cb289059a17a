/*
 * Binds ScheduleV2AvailabilityApi to ScheduleV2Availability in Hilt's SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ScheduleV2AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleV2AvailabilityModule {

    /**
     * ScheduleV2Availability must be constructible by Dagger for this declaration to compile.
     */
    @Binds
    @Singleton
    fun bindScheduleV2AvailabilityApi(scheduleV2Availability: ScheduleV2Availability): ScheduleV2AvailabilityApi
}
