/*
 * Supplies the general marketing, NFL marketing and betting opt-in models. Only the general
 * marketing lookup suspends, so callers need a coroutine for it.
 */
package com.beltera.tvapp.truedomain.account.repository

import com.beltera.tvapp.truedomain.account.model.BettingOptInModel
import com.beltera.tvapp.truedomain.account.model.MarketingOptInModel

interface OptInRepository {
    suspend fun getMarketingOptIn(): MarketingOptInModel
    fun getNflMarketingOptIn(isNfl: Boolean): MarketingOptInModel
    fun getBettingOptIn(): BettingOptInModel
}
