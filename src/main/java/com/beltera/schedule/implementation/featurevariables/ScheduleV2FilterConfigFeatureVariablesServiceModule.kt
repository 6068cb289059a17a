/*
 * Binds ScheduleV2FilterConfigFeatureVariablesService as ScheduleV2FilterConfigFeatureVariablesApi
 * with @Singleton, so every consumer in the app reads the filter configuration variables through
 * one shared instance.
 */
package com.beltera.schedule.implementation.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleV2FilterConfigFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindScheduleV2FilterConfigFeatureVariablesApi(scheduleV2FilterConfigFeatureVariablesService: ScheduleV2FilterConfigFeatureVariablesService): ScheduleV2FilterConfigFeatureVariablesApi
}
