/*
 * Makes ScheduleV2FeatureVariablesService the app-wide ScheduleV2FeatureVariablesApi. @Singleton
 * in the application component means Hilt creates it once and all consumers share it.
 */
package com.beltera.schedule.implementation.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleV2FeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindScheduleV2FeatureVariablesApi(scheduleV2FeatureVariablesService: ScheduleV2FeatureVariablesService): ScheduleV2FeatureVariablesApi
}
