/*
 * Plain immutable record of one store purchase: token, time, ids, signature, package, and renewal
 * and acknowledgement flags.
 */
package com.beltera.payments.api.model

data class DaznPurchase(
    val purchaseToken: String,
    val purchaseTime: Long,
    val skuId: String,
    val receiptId: String,
    val orderId: String,
    val accountId: String,
    val signature: String,
    val packageName: String,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean
)
