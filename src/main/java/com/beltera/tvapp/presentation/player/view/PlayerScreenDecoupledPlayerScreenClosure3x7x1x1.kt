/*
 * Focus-exit handler that sets the scrub-bar regain flag only when the direction is Exit. For
 * every direction it returns FocusRequester.Default, so the default focus search is left to
 * proceed.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

class PlayerScreenDecoupledPlayerScreenClosure3x7x1x1(
    private val shouldRegainScrubBarFocus: MutableState<Boolean>,
) : (FocusDirection) -> FocusRequester {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(focusDirection: FocusDirection): FocusRequester {
        if (focusDirection == FocusDirection.Exit) {
            shouldRegainScrubBarFocus.value = true
        }
        return FocusRequester.Default
    }
}
