/*
 * Immutable title and subtitle pair with value-based equality, hashing and copy.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

data class PaymentInfoData(
    val title: String,
    val subtitle: String
)
