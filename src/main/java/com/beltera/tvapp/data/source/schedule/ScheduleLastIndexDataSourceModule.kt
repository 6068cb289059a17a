/*
 * Hilt module that binds ScheduleLastIndexApi to ScheduleLastIndexDataSource.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.schedule.api.ScheduleLastIndexApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleLastIndexDataSourceModule {

    /**
     * No scope here, so each injection gets whatever instance the data source's own scope gives.
     */
    @Binds
    fun bindScheduleLastIndexApi(scheduleLastIndexDataSource: ScheduleLastIndexDataSource): ScheduleLastIndexApi
}
