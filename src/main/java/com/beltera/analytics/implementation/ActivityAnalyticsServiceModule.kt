/*
 * Binds ActivityAnalyticsApi to ActivityAnalyticsService as one app-wide instance, shared by every
 * class that injects the interface.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.ActivityAnalyticsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ActivityAnalyticsServiceModule {

    @Binds
    @Singleton
    fun bindActivityAnalyticsApi(activityAnalyticsService: ActivityAnalyticsService): ActivityAnalyticsApi
}
