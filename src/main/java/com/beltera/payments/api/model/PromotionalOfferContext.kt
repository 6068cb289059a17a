/*
 * Pairs each promotional offer context constant with a fixed string value.
 */
package com.beltera.payments.api.model

enum class PromotionalOfferContext(val value: String) {
    CANCELLATION_FLOW("CancellationFlow"),
    IN_APP_POP_UP("InAppPopUp")
}
