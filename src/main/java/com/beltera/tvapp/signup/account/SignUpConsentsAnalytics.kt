/*
 * Holds the callback that receives the betting checkbox's new checked state.
 */
package com.beltera.tvapp.signup.account

class SignUpConsentsAnalytics(
    val onBettingCheckboxStateChanged: (Boolean) -> Unit,
)
