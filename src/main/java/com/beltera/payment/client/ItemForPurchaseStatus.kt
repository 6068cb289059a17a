/*
 * Result of an item lookup: Success carries the ItemToPurchase list and Failure carries the
 * DAZNError, so a when over it can be exhaustive.
 */
package com.beltera.payment.client

import com.beltera.error.api.model.DAZNError
import com.beltera.payments.api.model.ItemToPurchase

sealed class ItemForPurchaseStatus {
    data class Success(val items: List<ItemToPurchase>) : ItemForPurchaseStatus()
    data class Failure(val reason: DAZNError) : ItemForPurchaseStatus()
}
