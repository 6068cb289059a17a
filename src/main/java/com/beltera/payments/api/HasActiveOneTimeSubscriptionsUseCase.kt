/*
 * Emits once whether the given product group has an active one-time subscription.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.ProductGroup

import io.reactivex.rxjava3.core.Single

interface HasActiveOneTimeSubscriptionsUseCase {
    fun execute(productGroup: ProductGroup): Single<Boolean>
}
