/*
 * Binds CalendarDimensionsService as CalendarDimensionsApi with @Singleton. The module is
 * internal, so only this Kotlin module can reference it, while Hilt still installs it.
 */
package com.beltera.schedule.implementation.dimension

import com.beltera.schedule.api.CalendarDimensionsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface CalendarDimensionsServiceModule {

    @Binds
    @Singleton
    fun bindCalendarDimensionsApi(calendarDimensionsService: CalendarDimensionsService): CalendarDimensionsApi
}
