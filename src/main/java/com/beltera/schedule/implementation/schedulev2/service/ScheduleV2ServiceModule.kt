/*
 * Binds ScheduleV2Service as ScheduleV2Api with @Singleton, so Hilt creates one instance and every
 * consumer shares it.
 */
package com.beltera.schedule.implementation.schedulev2.service

import com.beltera.schedule.api.ScheduleV2Api
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleV2ServiceModule {

    @Binds
    @Singleton
    fun bindScheduleV2Api(scheduleV2Service: ScheduleV2Service): ScheduleV2Api
}
