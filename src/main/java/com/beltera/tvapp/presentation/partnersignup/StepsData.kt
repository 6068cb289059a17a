/*
 * Total step count and 1-based current step, as read by SignUpSteps.
 */
package com.beltera.tvapp.presentation.partnersignup

data class StepsData(
    val allSteps: Int,
    val currentStep: Int
)
