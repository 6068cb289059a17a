/*
 * Holds the texts for an account-deletion popup, including its manage-subscription section and a
 * TV back button; every field is required.
 */
package com.beltera.common.domain

data class DeleteAccountPopupUiData(
    val headerText: String,
    val description: String,
    val seeWhatsOnButtonText: String,
    val deleteAccountButtonText: String,
    val manageSubscriptionHeaderText: String,
    val manageSubscriptionDescriptionText: String,
    val manageSubscriptionCtaText: String,
    val tvBackButtonText: String,
)
