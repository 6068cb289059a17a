/*
 * Unscoped binding of ScheduleFiltersService as ScheduleFiltersApi, so Hilt may build a new
 * service for each injection.
 */
package com.beltera.schedule.implementation.filters

import com.beltera.schedule.api.ScheduleFiltersApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleFiltersServiceModule {

    @Binds
    fun bindScheduleFiltersApi(scheduleFiltersService: ScheduleFiltersService): ScheduleFiltersApi
}
