/*
 * Carries one flag, show, for whether the switch-to-DTT request is displayed.
 */
package com.beltera.tvapp.presentation.dtt

data class SwitchToDttRequestState(
    val show: Boolean,
)
