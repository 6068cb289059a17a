/*
 * Internal, unscoped binding of ScheduleDayCache as DayCache; sharing depends on whether
 * ScheduleDayCache is itself scoped.
 */
package com.beltera.schedule.implementation.days

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ScheduleDayCacheModule {

    @Binds
    fun bindDayCache(scheduleDayCache: ScheduleDayCache): DayCache
}
