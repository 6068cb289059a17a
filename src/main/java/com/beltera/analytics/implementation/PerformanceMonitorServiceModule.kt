/*
 * Binds PerformanceMonitorApi to PerformanceMonitorService in the singleton component, so one
 * performance monitor instance is shared by all of its consumers.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.PerformanceMonitorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PerformanceMonitorServiceModule {

    @Binds
    @Singleton
    fun bindPerformanceMonitorApi(performanceMonitorService: PerformanceMonitorService): PerformanceMonitorApi
}
