/*
 * Wraps the BillingResult of a purchases update, either as success with an optional purchase list
 * or as failure with only the result.
 */
package com.beltera.payments.api.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * A response to Purchases Update.
 */
sealed class PurchasesUpdatedResponse(val result: BillingResult) {
    data class PurchasesUpdatedSuccess(
        val billingResult: BillingResult,
        val items: List<Purchase>?,
    ) : PurchasesUpdatedResponse(billingResult)

    data class PurchasesUpdatedFailure(
        val billingResult: BillingResult,
    ) : PurchasesUpdatedResponse(billingResult)
}
