/*
 * Supplies marketing opt-in settings, either loaded as a Single or as a fixed fallback.
 */
package com.beltera.signup.implementation.payments.presentation.signup.marketing

import io.reactivex.rxjava3.core.Single

interface MarketingOptInApi {
    fun getMarketingConfig(): Single<MarketingOptIn>
    fun getDefault(): MarketingOptIn
}
