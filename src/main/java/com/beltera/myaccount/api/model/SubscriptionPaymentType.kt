/*
 * Maps payment type strings to enum constants.
 */
package com.beltera.myaccount.api.model

enum class SubscriptionPaymentType(val type: String) {
    CREDIT_CARD("CreditCard"),
    CREDIT_CARD_REFERENCE_TRANSACTION("CreditCardReferenceTransaction"),
    PAY_PAL("PayPal"),
    BANK_TRANSFER("BankTransfer"),
    EXTERNAL("External"),
    OTHER("Other");

    companion object {
        /**
         * Exact, case-sensitive match on type; any unmatched name, e.g. "creditcard", falls back
         * to OTHER rather than throwing.
         */
        fun fromString(name: String): SubscriptionPaymentType {
            values().forEach { if (it.type == name) return it }
            return OTHER
        }
    }
}
