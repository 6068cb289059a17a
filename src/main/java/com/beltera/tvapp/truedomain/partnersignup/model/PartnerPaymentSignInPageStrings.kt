/*
 * Holds the partner payment sign-in texts as title and value pairs. Every title is required, while
 * three of the four values and both banner fields are nullable.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

data class PartnerPaymentSignInPageStrings(
    val title: String,
    val subtitle: String,
    val currentPaymentMethodTitle: String,
    val currentPaymentMethodValue: String?,
    val newPaymentMethodTitle: String,
    val newPaymentMethodValue: String,
    val payTitle: String,
    val payValue: String?,
    val paymentDateTitle: String,
    val paymentDateValue: String?,
    val banner3ppCustomers: String?,
    val banner3ppCustomersText: String?
)
