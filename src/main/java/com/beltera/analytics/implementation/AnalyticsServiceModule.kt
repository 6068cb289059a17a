/*
 * Binds AnalyticsApi to AnalyticsService, and MobileEventSender to AnalyticsApi, both as
 * singletons. The second binding resolves through the first, so both interfaces are served by the
 * same AnalyticsService instance.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.mobile.analytics.model.MobileEventSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsServiceModule {

    @Binds
    @Singleton
    fun bindAnalyticsApi(analyticsService: AnalyticsService): AnalyticsApi

    @Binds
    @Singleton
    fun bindMobileEventSender(analyticsApi: AnalyticsApi): MobileEventSender
}
