/*
 * Creates a new observable Boolean state holding true on each call; the object itself keeps no
 * state.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SportAndCategoryRailSportAndCategoryRailHasRowStartPaddingClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
