/*
 * Dagger factory for the marketing-consent changes subscriber: the static method asks the given
 * nested subscriber module to build it from the publisher, and throws a NullPointerException
 * instead of returning null when the module gives back nothing.
 */
package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.MarketingConsentChangesPublisher;
import com.beltera.analytics.api.MarketingConsentChangesSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsBindsModule_SubscriberModule_ProvidesMarketingConsentsSubscriberFactory implements Factory<MarketingConsentChangesSubscriber> {
  public static MarketingConsentChangesSubscriber providesMarketingConsentsSubscriber(
      AnalyticsBindsModule$SubscriberModule instance, MarketingConsentChangesPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.providesMarketingConsentsSubscriber(publisher));
  }
}
