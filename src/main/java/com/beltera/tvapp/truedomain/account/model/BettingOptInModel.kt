/*
 * Holds the betting opt-in checkbox's visibility and checked state, and a message with its own
 * visibility flag.
 */
package com.beltera.tvapp.truedomain.account.model

data class BettingOptInModel(
    val showCheckBox: Boolean,
    val isChecked: Boolean,
    val message: String,
    val showMessage: Boolean,
)
