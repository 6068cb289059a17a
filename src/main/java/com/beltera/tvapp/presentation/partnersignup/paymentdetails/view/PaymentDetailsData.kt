/*
 * Carries the logo, texts, button labels, optional banner strings and PaymentInfoData list for a
 * payment details screen.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

data class PaymentDetailsData(
    val partnerLogo: Any,
    val title: String,
    val subtitle: String,
    val description: String,
    val backButtonText: String,
    val confirmButtonText: String,
    val termsConditionsButtonText: String,
    val privacyButtonText: String,
    val banner3ppCustomers: String?,
    val banner3ppCustomersText: String?,
    val paymentDetailStringsData: List<PaymentInfoData>,
)
