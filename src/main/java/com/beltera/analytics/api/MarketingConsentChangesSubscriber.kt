/*
 * Exposes marketing consent status as a Flowable of booleans.
 */
package com.beltera.analytics.api

import io.reactivex.rxjava3.core.Flowable

interface MarketingConsentChangesSubscriber {
    fun observeMarketingConsentStatus(): Flowable<Boolean>
}
