/*
 * Holds the resolved text for the partner payment sign-up page. Only the pay amount and the
 * payment date may be null; every other label is required.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

data class PartnerPaymentSignUpPageStrings(
    val title: String,
    val description: String,
    val payValue: String?,
    val payTitle: String,
    val paymentMethodTitle: String,
    val paymentMethodValue: String,
    val paymentDateTitle: String,
    val paymentDateValue: String?,
    val confirmButtonText: String,
    val backButtonText: String,
    val termsButtonText: String,
    val privacyButtonText: String,
)
