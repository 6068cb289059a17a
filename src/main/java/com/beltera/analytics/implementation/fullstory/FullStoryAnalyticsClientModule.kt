/*
 * Binds FullStoryAnalyticsClient as the application-wide FullStoryAnalyticsClientApi, with
 * @Singleton so all callers share one client instance.
 */
package com.beltera.analytics.implementation.fullstory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAnalyticsClientModule {

    @Binds
    @Singleton
    fun bindFullStoryAnalyticsClientApi(fullStoryAnalyticsClient: FullStoryAnalyticsClient): FullStoryAnalyticsClientApi
}
