/*
 * Binds MarketingConsentChangesPublisher to MarketingConsentProcessor as an app-wide singleton, so
 * every injection of the publisher interface reaches the same processor instance.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.MarketingConsentChangesPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MarketingConsentProcessorModule {

    @Binds
    @Singleton
    fun bindMarketingConsentChangesPublisher(marketingConsentProcessor: MarketingConsentProcessor): MarketingConsentChangesPublisher
}
