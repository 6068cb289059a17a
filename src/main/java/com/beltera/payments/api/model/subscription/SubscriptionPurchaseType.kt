/*
 * Sealed type describing what a subscription purchase targets; its only variant carries a product
 * group.
 */
package com.beltera.payments.api.model.subscription

import com.beltera.payments.api.model.ProductGroup

sealed interface SubscriptionPurchaseType {
    data class SubscriptionPurchaseGroup(val productGroup: ProductGroup) : SubscriptionPurchaseType
}
