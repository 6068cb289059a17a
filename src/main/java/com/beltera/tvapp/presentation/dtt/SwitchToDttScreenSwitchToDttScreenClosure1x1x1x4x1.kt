/*
 * Works the same as the DTT-tagged handler but logs with the tag DTT2. On any focus direction it
 * logs the back press, closes the dialog through closeDialog, and returns its stored requester.
 */
package com.beltera.tvapp.presentation.dtt

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import com.beltera.extensions.log
import com.beltera.tvapp.presentation.player.PlayerViewModel

class SwitchToDttScreenSwitchToDttScreenClosure1x1x1x4x1(
    private val viewModel: SwitchToDttViewModel,
    private val playerViewModel: PlayerViewModel,
    private val focusRequester: FocusRequester,
) : (FocusDirection) -> FocusRequester {
    override fun invoke(focusDirection: FocusDirection): FocusRequester {
        log("OnBackPressed", "DTT2")
        closeDialog(viewModel, playerViewModel)
        // The result never depends on the direction passed in.
        return focusRequester
    }
}
