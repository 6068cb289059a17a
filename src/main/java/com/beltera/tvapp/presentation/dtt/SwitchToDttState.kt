/*
 * Holds the switch-to-DTT screen's header, body and two button labels as plain strings.
 */
package com.beltera.tvapp.presentation.dtt

data class SwitchToDttState(
    val header: String = "",
    val body: String = "",
    val switchToTv: String = "",
    val continueHere: String = "",
)
