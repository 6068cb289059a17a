/*
 * Creates a new observable String state holding "emptyValue" on each call; the object itself keeps
 * no state.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SportAndCategoryRailSportAndCategoryRailSavableClickedEventIdClosure2 : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("emptyValue")
}
