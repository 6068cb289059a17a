/*
 * Relays marketing consent changes from publishers to subscribers through one BehaviorProcessor,
 * which replays the latest value to each new subscriber.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.MarketingConsentChangesPublisher
import com.beltera.analytics.api.MarketingConsentChangesSubscriber
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class MarketingConsentProcessor @Inject constructor() :
    MarketingConsentChangesPublisher,
    MarketingConsentChangesSubscriber {

    /**
     * Starts empty, so subscribers get nothing until the first consent change is published.
     */
    private val marketingConsentProcessor = BehaviorProcessor.create<Boolean>()

    override fun onMarketingConsentChanged(enabled: Boolean) {
        marketingConsentProcessor.onNext(enabled)
    }

    override fun observeMarketingConsentStatus(): Flowable<Boolean> =
        marketingConsentProcessor
}
