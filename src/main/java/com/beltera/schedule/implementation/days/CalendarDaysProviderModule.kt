package com.beltera.schedule.implementation.days

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CalendarDaysProviderModule {

    @Binds
    fun bindDaysProvider(calendarDaysProvider: CalendarDaysProvider): DaysProvider
}
