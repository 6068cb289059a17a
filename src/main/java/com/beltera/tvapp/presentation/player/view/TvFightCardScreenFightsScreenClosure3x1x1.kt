/*
 * Close handler that hides the rounds list and resets the selected index to -1, a value that no
 * list index can equal.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TvFightCardScreenFightsScreenClosure3x1x1(
    private val showRoundsList: MutableState<Boolean>,
    private val selectedItemIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        showRoundsList.value = false
        selectedItemIndex.intValue = -1
    }
}
