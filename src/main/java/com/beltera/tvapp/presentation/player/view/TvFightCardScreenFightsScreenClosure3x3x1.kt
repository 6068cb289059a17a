/*
 * Selection handler that stores the chosen index before showing the rounds list, so the list
 * appears with that selection already set.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TvFightCardScreenFightsScreenClosure3x3x1(
    private val selectedItemIndex: MutableIntState,
    private val showRoundsList: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedItemIndex.intValue = index
        showRoundsList.value = true
    }
}
