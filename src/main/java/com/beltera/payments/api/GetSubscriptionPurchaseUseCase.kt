/*
 * Lists purchases of one subscription purchase type, with a flag to keep only acknowledged ones,
 * emitted together as a single list.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType

import io.reactivex.rxjava3.core.Single

interface GetSubscriptionPurchaseUseCase {
    fun execute(onlyAcknowledged: Boolean, subscriptionPurchaseType: SubscriptionPurchaseType): Single<List<DaznPurchase>>
}
