/*
 * Holds the translated header, terms, privacy and button labels for the sign-up summary.
 */
package com.beltera.tvapp.truedomain.account.model

data class SignUpSummaryLabelModel(
    val header: String,
    val termsLabel: String,
    val privacyLabel: String,
    val buttonLabel: String,

    )
