/*
 * Makes CalendarContractService the single CalendarContractApi for the app; internal keeps this
 * module out of reach of other Kotlin modules.
 */
package com.beltera.calendar.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface CalendarContractServiceModule {

    @Binds
    @Singleton
    fun bindCalendarContractApi(calendarContractService: CalendarContractService): CalendarContractApi
}
