package com.beltera.calendar.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface CalendarContractServiceModule {

    @Binds
    fun bindCalendarContractApi(calendarContractService: CalendarContractService): CalendarContractApi
}
