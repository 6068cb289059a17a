package com.beltera.signup.implementation.payments.presentation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NFLGamePassBundleDetails(
    val nflTitle: String,
    val nflDescription: String,
    val includedNFLCostText: String?,
    val isNFLBundleChecked: Boolean
)
