/*
 * Holds the title, description, optional cost text and checked state for one bundle offer.
 */
package com.beltera.signup.implementation.payments.presentation


data class NFLGamePassBundleDetails(
    val nflTitle: String,
    val nflDescription: String,
    val includedNFLCostText: String?,
    val isNFLBundleChecked: Boolean
)
