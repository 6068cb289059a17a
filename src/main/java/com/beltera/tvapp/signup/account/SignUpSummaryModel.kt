/*
 * Pairs the summary step's displayed values with its callbacks in one object.
 */
package com.beltera.tvapp.signup.account

internal class SignUpSummaryModel(
    val inputs: SignUpSummaryInputs,
    val actions: SignUpSummaryActions,
)
