package com.beltera.payments.api

import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.Offer
import io.reactivex.rxjava3.core.Single

/**
Registers an updated Google Billing subscription for the given offer.
 */

interface RegisterUpdatedGoogleBillingSubscriptionUseCase {

    /**
     * Emits the billing status for the updated subscription; the offer must be non-null.
     */
    fun execute(offer: Offer): Single<BillingStatus>
}
