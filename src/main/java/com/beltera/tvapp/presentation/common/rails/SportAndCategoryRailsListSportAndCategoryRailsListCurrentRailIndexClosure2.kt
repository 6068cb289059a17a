/*
 * Factory for the current rail index state, starting at 0, so the rail at index 0 gets hasFocus
 * first.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object SportAndCategoryRailsListSportAndCategoryRailsListCurrentRailIndexClosure2 : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
