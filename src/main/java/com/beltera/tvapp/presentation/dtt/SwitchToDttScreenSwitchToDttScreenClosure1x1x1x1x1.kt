/*
 * Handles focus leaving the switch-to-DTT screen in any direction. It logs a back press tagged
 * DTT, closes the dialog through closeDialog with both view models, and hands back the requester
 * it was built with.
 */
package com.beltera.tvapp.presentation.dtt

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import com.beltera.extensions.log
import com.beltera.tvapp.presentation.player.PlayerViewModel

class SwitchToDttScreenSwitchToDttScreenClosure1x1x1x1x1(
    private val viewModel: SwitchToDttViewModel,
    private val playerViewModel: PlayerViewModel,
    private val focusRequester: FocusRequester,
) : (FocusDirection) -> FocusRequester {
    override fun invoke(focusDirection: FocusDirection): FocusRequester {
        log("OnBackPressed", "DTT")
        closeDialog(viewModel, playerViewModel)
        // The focusDirection argument is ignored, so every direction gets this same requester.
        return focusRequester
    }
}
