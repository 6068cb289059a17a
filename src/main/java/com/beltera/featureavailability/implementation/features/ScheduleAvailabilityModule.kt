package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleAvailabilityModule {

    @Binds
    fun bindScheduleAvailabilityApi(scheduleAvailability: ScheduleAvailability): ScheduleAvailabilityApi
}
