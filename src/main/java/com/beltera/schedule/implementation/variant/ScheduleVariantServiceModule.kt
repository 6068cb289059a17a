package com.beltera.schedule.implementation.variant

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ScheduleVariantServiceModule {

    @Binds
    fun bindScheduleVariantApi(scheduleVariantService: ScheduleVariantService): ScheduleVariantApi
}
