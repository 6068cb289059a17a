/*
 * Lists the reasons an add-on discount can be withheld, and ties each one to a reason string.
 */
package com.beltera.payments.api.model

enum class AddonDiscountIneligibilityReason(val reason: String) {
    SUBSCRIPTION_DATE("SubscriptionDatePreventsDiscount"),
    ACCOUNT_STATUS("AccountStatusPreventsDiscount"),
    BILLING_PERIOD("BillingPeriodPreventsDiscount"),
    COUNTRY("CountryPreventsDiscount"),
    GIFT_CODE("GiftCodePreventsDiscount"),
    NONE("");

    companion object {
        /**
         * Matches on the reason text, not the constant name. Null or unrecognised text falls back
         * to NONE.
         */
        fun safeValueOf(reason: String?): AddonDiscountIneligibilityReason = values().find { it.reason == reason } ?: NONE
    }
}
