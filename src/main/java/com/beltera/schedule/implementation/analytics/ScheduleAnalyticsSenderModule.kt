/*
 * Binds ScheduleAnalyticsSender as ScheduleAnalyticsSenderApi without a scope, so Hilt may build a
 * new sender per injection.
 */
package com.beltera.schedule.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleAnalyticsSenderModule {

    @Binds
    fun bindScheduleAnalyticsSenderApi(scheduleAnalyticsSender: ScheduleAnalyticsSender): ScheduleAnalyticsSenderApi
}
