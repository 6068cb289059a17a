package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

/**
 * Reasons a purchase is refused. Gson matches each constant by its SerializedName text, and the
 * private value repeats that same string.
 */
enum class PurchaseDenyReason(private val value: String) {
    @SerializedName("SoftCancelledStatusPreventsPurchase")
    SOFT_CANCELLED_STATUS_PREVENTS_PURCHASE("SoftCancelledStatusPreventsPurchase"),
    @SerializedName("ActiveGraceStatusPreventsPurchase")
    ACTIVE_GRACE_STATUS_PREVENTS_PURCHASE("ActiveGraceStatusPreventsPurchase")
}
