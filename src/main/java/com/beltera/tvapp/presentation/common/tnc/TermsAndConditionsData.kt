/*
 * Carries the terms and conditions title and body for one scrollable page.
 */
package com.beltera.tvapp.presentation.common.tnc

data class TermsAndConditionsData(
    val title: String,
    val body: String
)
