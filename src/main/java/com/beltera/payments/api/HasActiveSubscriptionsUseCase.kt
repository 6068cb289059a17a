/*
 * Emits once whether a product group has active subscriptions, using ProductGroup.DAZN when none
 * is given.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.ProductGroup

import io.reactivex.rxjava3.core.Single

interface HasActiveSubscriptionsUseCase {
    fun execute(productGroup: ProductGroup = ProductGroup.DAZN): Single<Boolean>
}
