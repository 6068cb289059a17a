/*
 * Resolves PreRollAnalyticsApi to one PreRollAnalyticsService held by the app-wide component, so
 * all callers share that instance.
 */
package com.beltera.player.ads.preroll

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PreRollAnalyticsServiceModule {

    @Binds
    @Singleton
    fun bindPreRollAnalyticsApi(preRollAnalyticsService: PreRollAnalyticsService): PreRollAnalyticsApi
}
