/*
 * Callback that sets the dismissView state to true each time it runs.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableState

class TvFightCardScreenFightsScreenClosure3x2x1(private val dismissView: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dismissView.value = true
    }
}
