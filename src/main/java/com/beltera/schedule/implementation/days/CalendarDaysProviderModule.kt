/*
 * Supplies CalendarDaysProvider as the app-wide DaysProvider. @Singleton makes Hilt create it once
 * and share it.
 */
package com.beltera.schedule.implementation.days

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CalendarDaysProviderModule {

    @Binds
    @Singleton
    fun bindDaysProvider(calendarDaysProvider: CalendarDaysProvider): DaysProvider
}
