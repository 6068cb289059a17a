/*
 * Internal module binding ScheduleVariantService as ScheduleVariantApi. @Singleton makes every
 * consumer share one instance.
 */
package com.beltera.schedule.implementation.variant

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ScheduleVariantServiceModule {

    @Binds
    @Singleton
    fun bindScheduleVariantApi(scheduleVariantService: ScheduleVariantService): ScheduleVariantApi
}
