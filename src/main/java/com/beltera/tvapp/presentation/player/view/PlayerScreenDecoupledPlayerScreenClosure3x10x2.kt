/*
 * Callback that first marks the scrub bar to take focus back and then asks the view model to hide
 * the portability pop-up.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.presentation.player.PlayerViewModel

class PlayerScreenDecoupledPlayerScreenClosure3x10x2(
    private val viewModel: PlayerViewModel,
    private val shouldRegainScrubBarFocus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldRegainScrubBarFocus.value = true
        viewModel.hidePortabilityPopUp()
    }
}
