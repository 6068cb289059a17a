/*
 * Lists three payment options, each paired with a backendName string.
 */
package com.beltera.startup.api.model

enum class PaymentMethod(val backendName: String) {
    GoogleBilling("Google"),
    Amazon("Amazon"),
    Unsupported("Unsupported")
}
