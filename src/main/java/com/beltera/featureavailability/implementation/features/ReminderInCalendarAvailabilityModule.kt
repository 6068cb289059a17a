package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReminderInCalendarAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ReminderInCalendarAvailabilityModule {

    @Binds
    fun bindReminderInCalendarAvailabilityApi(reminderInCalendarAvailability: ReminderInCalendarAvailability): ReminderInCalendarAvailabilityApi
}
