package com.beltera.payments.api.model

/**
 * Sealed class representing the status of a purchase update.
 */
sealed class PaymentPurchaseUpdateStatus {
    /**
     * Indicates a successful purchase update.
     *
     * @property items List of successfully updated purchases.
     */
    data class Success(val items: List<DaznPurchase>) : PaymentPurchaseUpdateStatus()

    /**
     * Indicates a failed purchase update.
     *
     * @property billingResult BillingResult number associated with the failure.
     */
    data class Failure(val billingResult: Int) : PaymentPurchaseUpdateStatus()
}
