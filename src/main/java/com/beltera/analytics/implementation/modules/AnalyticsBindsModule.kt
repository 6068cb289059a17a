/*
 * Exposes the marketing-consent publisher as the subscriber type. Both sides of consent changes
 * then resolve to the same object.
 */
package com.beltera.analytics.implementation.modules

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.beltera.analytics.api.MarketingConsentChangesPublisher
import com.beltera.analytics.api.MarketingConsentChangesSubscriber
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

class AnalyticsBindsModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class SubscriberModule {
        @Singleton
        @Provides
        fun providesMarketingConsentsSubscriber(publisher: MarketingConsentChangesPublisher): MarketingConsentChangesSubscriber = publisher as MarketingConsentChangesSubscriber
    }
}
