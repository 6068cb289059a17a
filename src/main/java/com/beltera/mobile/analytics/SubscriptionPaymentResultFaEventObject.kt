package com.beltera.mobile.analytics

/**
 * A single payment-result object whose enumValue is its own name in lower case.
 */
enum class SubscriptionPaymentResultFaEventObject(val enumValue: String) {
    GOOGLE_IAP("google_iap")
}
